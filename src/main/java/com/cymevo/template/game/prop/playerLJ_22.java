/*
 * Runs a wingman whose final position is 60 to the left of the player anchor and -20 in y. It
 * fires bullet type 1005 on a frame counter and drifts in a small triangle. upDate also aims angle
 * at an npc from tt.npcmng and sets hp to 0 once the player's hp is zero. tt.baoZou raises the
 * fire rate and replaces the still body sprite with the fa_baoZou animation.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

import java.util.Random;

//僚机：跟随玩家并发射子弹
public class playerLJ_22 extends propBase
{

	/**
	 * Frames since the last shot. upDate zeroes it on each shot and paint increments it first, so
	 * only the first three paints after a shot draw a flash.
	 */
	int time;
	int timeOfBt;
	float yuanX, yuanY;
	int status;
	int btTime;
	float angle;
	float lengthY;
	float lengthX;
	float angleChange;
	Random random;
	FrameAnimation fa_baoZou;
	boolean playEnd;
	boolean hadPlay;
	FrameSequence fs_baoZou;
	Image im_effect1;
	Image im_effect2;
	public static float X = 0;
	public static float Y = 0;
	
	public playerLJ_22(float _x, float _y)
	{
		hp = 1;
		yuanX = _x;
		yuanY = _y;
		status = 0;
		btTime = 0;
		angle = 90;
		lengthY = 0;
		lengthX = 0;
		angleChange = 0;
		random = new Random();
		fa_baoZou=new FrameAnimation(){
			@Override
			public void playEnd(String name)
			{
				playEnd = true;
			}
		};
		fa_baoZou.setMode(2);
		fs_baoZou = tt.propmng.fs_LJ3_baoZou;
		if(tt.baoZou == false)
		{
			im_effect1 = t3.image("playerLJ_blue_faSheEffect1");
			im_effect2 = t3.image("playerLJ_blue_faSheEffect2");
		}
		else
		{
			im_effect1 = t3.image("playerLJ_red_faSheEffect1");
			im_effect2 = t3.image("playerLJ_red_faSheEffect2");
		}
	}
	
	
	@Override
	public boolean hitCheck(HitObject obj)
	{
		return false;
	}

	@Override
	public void onHit(int result)
	{
		
	}

	@Override
	public void paint(Graphics g)
	{
		time ++;
		g.setBlend(2);
		//发射后几帧交替绘制发射特效
		if(time == 0 || time == 2)
		{
			g.drawImagef(im_effect1, x , y, .5f, 1, 1, 1, 0, -1);
		}
		else if(time == 1 || time == 3)
		{
			g.drawImagef(im_effect2, x , y, .5f, 1, 1, 1, 0, -1);
		}
		g.setBlend(1);
		if(tt.baoZou == false)
		{
			g.drawImagef(t3.image("LJ3_baoZou1"), x, y, .5f, .5f, .7f, .7f, 0, -1);
		}
		else
		{
			// Unlike the still sprite, the animation is drawn with a negative horizontal scale.
			fa_baoZou.paintf(g, x, y, .5f, .5f, -.7f, .7f, 0, -1);
		}
	}

	@Override
	public void upDate()
	{
		fa_baoZou.upDate();
		if(tt.baoZou == false)
		{
			hadPlay = false;
			playEnd = false;
		}
		else
		{
			if(!hadPlay)
			{
				hadPlay = true;
				fa_baoZou.playFrameSequence(fs_baoZou);
			}
		}
		if(tt.playerHp <= 0)
		{
			hp = 0;
		}
		// This block maps player type 1, 2 or 4 to index 0, 1 or 3 of New_shangDian_playerLayer.x.
		// The next block assigns x and y again, so its x[2] - 60 and -20 offsets are the ones
		// kept.
		if(tt.playerOnZhanShi)
		{	
			if(tt.playerType==1)
			{
				x = New_shangDian_playerLayer.x[0] + 60 + lengthX;
			}
			if(tt.playerType==2)
			{
				x = New_shangDian_playerLayer.x[1] + 60 + lengthX;
			}
			if(tt.playerType==4)
			{
				x = New_shangDian_playerLayer.x[3] + 60 + lengthX;
			}
			y = New_shangDian_playerLayer.y + lengthY;

		}else
		{
			x = tt.playerX + 60 + lengthX; 
			y = tt.playerY + lengthY;
		}
		if(tt.playerOnZhanShi)
		{
			x=X = New_shangDian_playerLayer.x[2]-60 + lengthX;
			y=Y = New_shangDian_playerLayer.y + lengthY -20;
		}
		else
		{
			x=X = tt.playerX-60 + lengthX;
			y=Y = tt.playerY + lengthY - 20;
		}
		// The shot at x-5 comes first and the one at x+5 follows: four updates later in the
		// 30-update cycle, or two updates later in the 6-update baoZou cycle.
		if(tt.baoZou == false)
		{
			if(timeOfBt % 30 == 1)
			{
				tt.playerbtmng.create(1005, x - 5, y, 0);
				time = 0;
			}
			else if(timeOfBt % 30 == 5)
			{
				tt.playerbtmng.create(1005, x + 5, y, 0);
				time = 0;
			}
		}
		else
		{
			if(timeOfBt % 6 == 0 )
			{
				tt.playerbtmng.create(1005, x - 5, y, 0);
				time = 0;
			}
			else if(timeOfBt % 6 == 2)
			{
				tt.playerbtmng.create(1005, x + 5, y, 0);
				time = 0;
			}
		}
		timeOfBt++;
		if(!tt.visible())
		{
			angle = 90;
		}else
		{
			// Each non-null npc overwrites angle, so the last occupied slot wins; with no npc,
			// angle keeps its previous value.
			for(int i = 0; i < tt.npcmng.length; i++)
			{
				if(tt.npcmng.npc[i] != null)
				{
					angle = T3Math.getAngle(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y);
				}		
			}
		}
		//在玩家旁边小幅度来回飘动
		if(status == 0)
		{
			lengthX -= .3f;
			lengthY += .3f;
			if(lengthX <= -10)
			{
				status = 1;
			}
		}else if(status == 1)
		{
			lengthX += .3f;
			if(lengthX >= 0)
			{
				status = 2;
			}
		}else if(status == 2)
		{
			lengthY -= .3f;
			if(lengthY <= 0)
			{
				status = 0;
			}
		}
	}
	
}
