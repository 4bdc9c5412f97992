/*
 * Scrolling background layer that drives the two managers it stores in tt.bkg and tt.bkg_fanxiang
 * and moves star images down over them. Which stars are drawn depends on tt.tagOfBg. upDate
 * advances the managers and stars only while tt.pause is even. paint draws both managers first and
 * the stars last. Star slot i uses x_star[i], y_star[i], y_starYuan[i] and STEP[i], so all four
 * must stay 11 long.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.bgk_fanXiang.bgkmng_fanXiang;
import com.cymevo.template.game.bkg.bgkmng;

public class backGround extends Layer
{
	/**
	 * Star images indexed by background group, then by image; only [0][0..2] and [3][0..3] are
	 * loaded, and every other entry stays null.
	 */
	Image[][] star;
	float[] x_star;
	float[] y_star;
	/**
	 * Starting y of each star, which it is reset to (scaled by tt.bg_jiaSu) after passing the
	 * bottom limit.
	 */
	float[] y_starYuan;
	/**
	 * Per-slot speed, multiplied by frame time and tt.bg_jiaSu in upDate.
	 */
	static final float[] STEP = {0.03f, 0.03f, 0.03f, 0.07f, 0.001f, 0.0075f, 0.008f, 0.007f, 0.006f, 0.01f, 0.012f};
	
	public backGround(final float x, final float y, final float width, final float height,final float anchorX, final float anchorY)
	{
		super(x, y, width, height, anchorX, anchorY);
		//背景控制
		tt.bkg = new bgkmng();
		tt.bkg_fanxiang = new bgkmng_fanXiang();
		x_star = new float[11];
		y_star = new float[11];
		y_starYuan = new float[11];
		star = new Image[5][10];
		for(int i = 0; i < 5; i++)
		{
			for(int j = 0; j < 10; j++)
			{
				star[i][j] = null;
				star[0][0] = t3.image("bg1_0");// 1关星星1
				star[0][1] = t3.image("bg1_1");// 1关星星2
				star[0][2] = t3.image("bg1_2");// 1关星星3
				star[3][0] = t3.image("bg4_1");// 4关星星1
				star[3][1] = t3.image("bg4_2");// 4关星星2
				star[3][2] = t3.image("bg4_3");// 4关星星3
				star[3][3] = t3.image("bg4_4");// 4关星星4
				
			}
		}
		for(int i = 0; i < 11; i++)
		{
			//=====================================================
			//初始化星星y坐标
			//=====================================================
			y_star[i] = -300;
			y_starYuan[i] = -300;
			// Loaded stars start one image height above the top edge; slots 3 and 8 to 10 keep
			// -300.
			y_star[0] = y_starYuan[0] = -t3.image("bg1_0").getHeight();	
			y_star[1] = y_starYuan[1] = -t3.image("bg1_1").getHeight();
			y_star[2] = y_starYuan[2] = -t3.image("bg1_2").getHeight();
			y_star[4] = y_starYuan[4] = -t3.image("bg4_1").getHeight();
			y_star[5] = y_starYuan[5] = -t3.image("bg4_2").getHeight();
			y_star[6] = y_starYuan[6] = -t3.image("bg4_3").getHeight();
			y_star[7] = y_starYuan[7] = -t3.image("bg4_4").getHeight();
		}
		//随机星星x坐标
		for(int i = 0; i < 11; i++)
		{
			// nextInt() % 480 lies in -479..479, so the absolute value gives an x from 0 to 479.
			x_star[i] = Math.abs(tt.r.nextInt() % 480);
		}
	    
	}
	
	@Override
	public void paint(Graphics g)
	{
        //背景
        tt.bkg.paint(g);
        tt.bkg_fanxiang.paint(g);

		switch(tt.tagOfBg)
		{
		case 1:
		{
			
			 g.drawImagef(star[0][0], x_star[0], y_star[0], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[0][1], x_star[1], y_star[1], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[0][2], x_star[2], y_star[2], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		}
		break;
		case 3:
		{
			g.drawImagef(star[2][0], 480*0.5f, y_star[3], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		}
		break;
		case 4:
		{
			
			 g.drawImagef(star[3][0], x_star[4], y_star[4], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[3][1], x_star[5], y_star[5], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[3][2], x_star[6], y_star[6], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[3][3], x_star[7], y_star[7], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		}
		break;
		case 5:
		{
			 g.drawImagef(star[4][1], x_star[9], y_star[9], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[4][2], x_star[10], y_star[10], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
			 g.drawImagef(star[4][0], x_star[8], y_star[8], 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		}
		break;
		}
		
	}

	@Override
	public void upDate()
	{
		if (tt.pause % 2 == 0)
		{
			tt.bkg.upDate();
			tt.bkg_fanxiang.upDate();
			
			//=====================================================
			//星星运动
			//=====================================================
			for(int i = 0; i < 11; i++)
			{
				// y_starYuan is negative, so the limit is 800 plus the start offset; a star
				// starting at -50 is recycled once y passes 850.
				if(y_star[i] > 800-(y_starYuan[i]))
				{
					y_star[i] = y_starYuan[i]*tt.bg_jiaSu;
					x_star[i] = Math.abs(tt.r.nextInt() % 480);
				}
				else
				{
					// For example, with STEP 0.03, a lastTime of 16 and bg_jiaSu 1, the star moves
					// 0.48 per update.
					y_star[i] += STEP[i]*MainGame.lastTime()*tt.bg_jiaSu;
				}
					
			}
		}
	}

}
