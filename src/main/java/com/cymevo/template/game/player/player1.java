/*
 * Controls one player craft's behaviour each frame. Update runs an entry glide (status 0) that
 * raises y from 780 to 550. After that (status 1) it swings the spread offsets back and forth and
 * spawns bullets through tt.playerbtmng, based on tt.baoZou and tt.firePowerLv. Paint draws the
 * flame, then a sprite chosen from the movement flags or the two transform animations, then the
 * fa_shan effect at the published tt.playerX/tt.playerY. Most state is shared through static
 * fields on tt. The two animation callbacks are what re-enable tt.couldCreateBt.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;

public class player1 extends playerBase
{

	/**
	 * Assigned in the constructor, so it holds the most recently created player1.
	 */
	public static player1 instance;
	/**
	 * Vertical scale of the flame image; Update moves it between 0.8 and 1 at 0.01 per unit of
	 * MainGame.lastTime().
	 */
	float hight=1f;
	
	boolean beginPlayWing;
	boolean hadPlayBaoZou;

	/**
	 * Added to x and y for drawing and for bullet origins; setOffset replaces these values and
	 * setTmpOffset resets them to zero.
	 */
	float offsetX;
	float offsetY;
	/**
	 * 0 while hight is shrinking, 1 while it is growing.
	 */
	int statusOfHightChange;
	Image im;
	Image im_wing;
	/**
	 * 0 widens rangeX toward 25 and rangeX1 toward 10, 1 narrows them toward -25 and -10; the
	 * phase flips after statusBtTime counts 10 frames with both values held at their limits.
	 */
	int statusBt;
	float rangeX;
	int statusBtTime;

	float rangeX1;
	/**
	 * Same kind of swing for rangeX2 between -60 and 60, with a 100-frame hold at each end.
	 */
	int statusBt2;
	int statusBt2Time;	
	float rangeX2;
	/**
	 * Frame counter that goes up once per status-1 Update; the fire patterns test its remainder.
	 */
	int btTime;
	FrameAnimation fa_shan;
	FrameSequence fsShan			;
	boolean hadCreateLJ;
	FrameAnimation fa_player1;
	FrameSequence fs_player1;
	FrameAnimation fa_player1Reverse;
	FrameSequence fs_player1Reverse;
	Colour color;
	float alpha;
	float sizeOfWing;
	/**
	 * False while the reverse animation is due, so Paint shows it instead of the still image; it
	 * starts true.
	 */
	boolean playEnd;
	public player1()
	{
		type = tp.PLAYER1;
		im = t3.image("player1_1");
		im_wing = t3.image("player1_wing");
		imHeight = 20;
		imWidth = 20;	
		statusBt=0;
		 rangeX=0;
		 statusBtTime=0;
		 

		 rangeX1=0;
		statusBt2=0;
		statusBt2Time=0;
		
		 rangeX2=0;
		instance= this;
		x = 240;
		y = 780;
		size = 0.1f;
		btTime=0;
		fa_shan = new FrameAnimation();
		fa_shan.setMode(3);
		fsShan			= tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);	
		hadCreateLJ = false;
		tt.playerHp = tt.hpZong;
		fa_player1 = new FrameAnimation()
		{
			@Override
			public void playEnd(String name)
			{
				
				// When the forward sequence ends, the wing pulse starts and bullets may spawn
				// again.
				player1.this.beginPlayWing = true;
				tt.couldCreateBt=true;
				
				
			}

		};
		fa_player1.setMode(2);
		fs_player1 = tt.playermng.fs_player1;
		fa_player1Reverse = new FrameAnimation()
		{
			@Override
			public void playEnd(String name)
			{				
				// When the reverse sequence ends, bullets are allowed again and Paint goes back to
				// the still sprite.
				tt.couldCreateBt=true;				
				player1.this.playEnd = true;
			}
		};
		fa_player1Reverse.setMode(2);
		fs_player1Reverse = tt.playermng.fs_player1Reverse;
		status = 0;
		color = new Colour();
		alpha = 1;
		sizeOfWing = 1f;
		playEnd = true;
	}

	@Override
	public boolean hitCheck(HitObject obj)
	{
		// Always false, and onHit is empty, so the craft's own hit handling does nothing here.
		return false;
	}

	@Override
	public void onHit(int result)
	{

	}

	@Override
	public void Paint(Graphics g)
	{

		// The flame sits 15 plus 50*size below y; with size 0.1 during the entry glide that is 20
		// units.
		g.drawImagef(t3.image("player_fire"), x + offsetX, 15f + (y + offsetY + 50f * size), 0.5f,0, size, size * hight, 0, 0xffffffff);	
	
	
		// Priority is left sprite, then right sprite, then the pending reverse animation, then the
		// still image.
		if(!tt.baoZou)
		{
			if(tt.leftMoving)
			{
				g.drawImagef(t3.image("player1_left"), x + offsetX, y + offsetY, 0.5f, 0.2f, 1, 1, 0, 0xffffffff);			
			}
			else if(tt.rightMoving)
			{
				g.drawImagef(t3.image("player1_right"), x + offsetX, y + offsetY, 0.5f, 0.2f, 1, 1, 0, 0xffffffff);			
			}
			else if(!playEnd)
			{
				fa_player1Reverse.paintf(g, x + offsetX, y + offsetY, 0.5f, 0.2f, 1, 1, 0, 0xffffffff);			
			}
			else
			{
				g.drawImagef(im, x + offsetX, y + offsetY, 0.5f, 0.2f, 1, 1, 0, 0xffffffff);			
			}
		}
		else
		{	
			if(beginPlayWing)
			{
				// The wing pulse grows 0.003 and fades 0.006 per lastTime unit; alpha is read back
				// from color, so fading carries over between frames. With lastTime 16, alpha falls
				// 0.096 per frame, goes below zero after 11 frames, and both values reset to 1.
				sizeOfWing += 0.003f * MainGame.lastTime();		
				alpha = color.getAlpha() - 0.006f * MainGame.lastTime();			
				
				if(alpha < 0)
				{
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);					
				g.drawImagef(im_wing, x + offsetX, y + offsetY + 20f, 0.5f,0f, sizeOfWing, sizeOfWing, 0, color.d_argb);			
				// An opaque, unscaled wing is drawn over the fading enlarged copy.
				g.drawImagef(im_wing, x + offsetX, y + offsetY + 20f, 0.5f,0f, 1, 1, 0, 0xffffffff);			
			}
			
			fa_player1.paintf(g, x + offsetX, y + offsetY, 0.5f, 0.2f, 1, 1, 0, 0xffffffff);			
		}
	

	 fa_shan.paintf(g, tt.playerX,tt.playerY,0.5f,0.5f,1,1,0,0xffffffff);
	}

	@Override
	public void Update()
	{
		

		// Both transform animations advance every frame, whatever the status.
		fa_player1.upDate();
		fa_player1Reverse.upDate();
		if(tt.baoZou)
		{
			// hadPlayBaoZou makes sure the forward sequence starts only once per baoZou period.
			if(!hadPlayBaoZou)
			{
				hadPlayBaoZou = true;
				playEnd = false;
				fa_player1.playFrameSequence(fs_player1);
			}
			// Counts down; on expiry the timer is reset to hpNumLv*1000+2000 (hpNumLv 2 gives
			// 4000), and bullets stay off until the reverse sequence ends.
			tt.timeOfBaoZouNow -= MainGame.lastTime();
			if(tt.timeOfBaoZouNow <=0)
			{
				tt.baoZou = false;
				hadPlayBaoZou = false;
				tt.timeOfBaoZouNow = tt.hpNumLv *1000 + 2000;
				fa_player1Reverse.playFrameSequence(fs_player1Reverse);
				beginPlayWing = false;
				tt.couldCreateBt=false;
				
			}
		}
		// Runs only on the first Update: it clears props and creates prop types 7 and 8.
		if(!hadCreateLJ)
		{
			hadCreateLJ = true;
			tt.clearProp();
			tt.propmng.create(7,0,0);
			tt.propmng.create(8,0,0);
		}
		if(statusOfHightChange == 0)
		{
			hight -= 0.01f * MainGame.lastTime();
			if(hight <= 0.8f)
			{
				statusOfHightChange = 1;
			}
		}
		else if(statusOfHightChange ==1)
		{
			hight += 0.01f * MainGame.lastTime();	
			if(hight >= 1)
			{
				statusOfHightChange = 0;
			}
		}
		fa_shan.upDate();
		// Any y of 800 or more sends the craft back into the entry glide.
		if(y >= 800)
		{
			status = 0;
		}
		if(status == 1)
		{
			size = 1f;
			// Publishes the position with a +38 vertical shift, clamped to 1..479 and 1..799.
			tt.playerX =x+offsetX ;
			tt.playerY = y+offsetY+38;			
			if(tt.playerX < 0)
			{
				tt.playerX = 1;
			}
			else if(tt.playerX > 480)
			{
				tt.playerX = 479;
			}
			if(tt.playerY < 0)
			{
				tt.playerY = 1;
			}
			else if(tt.playerY > 800)
			{
				tt.playerY = 799;
			}
			
			

			btTime++;
			if(statusBt2 == 0)
			{
				rangeX2 += 0.1f*MainGame.lastTime();
				if(rangeX2>=60)
				{
					rangeX2=60;
					statusBt2Time++;
					if(statusBt2Time>=100)
					{
						statusBt2Time=0;
						statusBt2 = 1;
					}
				}
			}
			else if(statusBt2 == 1)
			{
				rangeX2 -= 0.1f*MainGame.lastTime();
				if(rangeX2<=-60)
				{
					rangeX2=-60;
					statusBt2Time++;
					if(statusBt2Time>=100)
					{
						statusBt2Time=0;
						statusBt2 = 0;
					}
				}
			}
			if(statusBt == 0)
			{
				rangeX+= 0.14f*MainGame.lastTime();
				rangeX1+= 0.1f*MainGame.lastTime();
				if(rangeX1 >= 10)
				{
					rangeX1 = 10;
				}
				if(rangeX>=25)
				{
					rangeX=25;
				}
				// Exact float comparison works because both values were just clamped to exactly 25
				// and 10.
				if(rangeX==25 && rangeX1 == 10)
				{
					statusBtTime++;
					if(statusBtTime>=10)
					{
						statusBtTime=0;
						statusBt = 1;
					}
				}
			}
			else if(statusBt == 1)
			{
				rangeX-= 0.14f*MainGame.lastTime();
				rangeX1-= 0.1f*MainGame.lastTime();	
				if(rangeX1 <= -10)
				{
					rangeX1 = -10;
				}
				if(rangeX<=-25)
				{
					rangeX=-25;
				}
				if(rangeX==-25 && rangeX1 == -10)
				{
					statusBtTime++;
					if(statusBtTime>=10)
					{
						statusBtTime=0;
						statusBt = 0;
					}
				}
			}

			


			if(tt.player1DaZhao1)
			{
				tt.zhuFire=false;
				tt.player1DaZhao1=false;
				tt.effectmng.create(5,-100,500,0);
				tt.effectmng.create(6,480+100,500,0);
			}

			if(tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze)
			{
				tt.daZhaoPeiJianXianShiTime++;

				// True only when the counter equals 20, so the pair of type-6 bullets is created
				// once per activation.
				if(tt.daZhaoPeiJianXianShiTime!=8 && tt.daZhaoPeiJianXianShiTime==20)
				{
					tt.playerbtmng.create(6,-60,y+offsetY,0);
					tt.playerbtmng.create(6,60,y+offsetY,0);
				}

				// A type-12 bullet fires every 20th tick; when the counter reaches tt.daZhaoTime,
				// the flags are cleared and tt.zhuFire is restored.
				if((tt.daZhaoPeiJianXianShiTime%20) ==0)
				{
					tt.playerbtmng.create(12,x+offsetX,y+offsetY,0);
				}
				if(tt.daZhaoPeiJianXianShiTime >=tt.daZhaoTime )
				{
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.timeOfWuDiForDZ1=0;
					tt.zhuFire=true;
				}
			}

			// tt.couldCreateBt is set by the animation callbacks and cleared when baoZou ends.
			if(tt.couldCreateBt)
			{
				if(tt.baoZou)
				{
					// During baoZou, four type-2 bullets spawn every frame, plus type-1000 pairs
					// at 70/110 when btTime%40 is 0 and at 80/100 when it is 20.
					tt.playerbtmng.create(2,x+offsetX+rangeX*0.8f,y+offsetY,0);
					tt.playerbtmng.create(2,x+offsetX-rangeX*0.8f,y+offsetY,0);
					tt.playerbtmng.create(2,x+offsetX+rangeX1*0.5f,y+offsetY,0);
					tt.playerbtmng.create(2,x+offsetX-rangeX1*0.5f,y+offsetY,0);

					if((btTime%40)==0)
					{
						tt.playerbtmng.create(1000 ,x + offsetX+ rangeX*0.6f,y + offsetY + 15f ,70);
						tt.playerbtmng.create(1000 ,x + offsetX- rangeX*0.6f,y + offsetY + 15f ,110);
						

					}
					else if((btTime%40)==20)
					{
						tt.playerbtmng.create(1000 ,x + offsetX+ rangeX*0.6f,y + offsetY + 15f ,80);
						tt.playerbtmng.create(1000 ,x + offsetX- rangeX*0.6f,y + offsetY + 15f ,100);

					}


				}
				else if(tt.firePowerLv==1)
				{
					// Levels 1 to 3 behave the same: a side pair every 3rd frame at rangeX*0.7,
					// and a centre shot every 6th frame (btTime 6 triggers both).
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.7f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.7f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);
					}
				

				}
				else if(tt.firePowerLv==2)
				{
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.7f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.7f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);	
					}
				}
				else if(tt.firePowerLv==3)
				{
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.7f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.7f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);		
					}
				}
				else if(tt.firePowerLv==4)
				{
					// Level 4 widens the pair to 0.8 and replaces the centre shot with a rangeX1
					// pair.
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.8f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.8f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX1*0.5f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX1*0.5f,y+offsetY,0);			
					}
				}
				else if(tt.firePowerLv==5)
				{
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.8f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.8f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						// Level 5 adds the centre shot back beside a wider rangeX1 pair.
						tt.playerbtmng.create(2,x+offsetX+rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);			
					}
				}
				else if(tt.firePowerLv==6)
				{
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.8f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.8f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);			
					}

					// Level 6 adds an angled type-1000 pair every 100 frames.
					if((btTime%100)==0)
					{
						tt.playerbtmng.create(1000 ,x + offsetX+ rangeX*0.6f,y + offsetY + 15f ,70);
						tt.playerbtmng.create(1000 ,x + offsetX - rangeX*0.6f,y + offsetY + 15f ,110);


					}
				}
				else if(tt.firePowerLv==7)
				{
					if((btTime%3)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX*0.8f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX*0.8f,y+offsetY,0);
					}
					if((btTime%6)==0)
					{
						tt.playerbtmng.create(2,x+offsetX+rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX-rangeX1*0.9f,y+offsetY,0);
						tt.playerbtmng.create(2,x+offsetX,y+offsetY,0);			
					}

					if((btTime%70)==0)
					{
						// Level 7 pushes the angled pairs 50 units further out and adds a 60/120
						// pair at remainder 10; levels not listed fire nothing.
						tt.playerbtmng.create(1000 ,x + offsetX+ rangeX*0.6f + 50,y + offsetY + 15f ,70);
						tt.playerbtmng.create(1000 ,x + offsetX - rangeX*0.6f - 50,y + offsetY + 15f ,110);


					}
					else if((btTime%70)==10)
					{
						tt.playerbtmng.create(1000 ,x + offsetX+ rangeX*0.6f + 50,y + offsetY + 15f ,60);
						tt.playerbtmng.create(1000 ,x + offsetX - rangeX*0.6f - 50,y + offsetY + 15f ,120);
					}
				}
			
			}
			

		}
		else if(status == 0)	
		{
			tt.playerX =x+offsetX ;
			tt.playerY = y+offsetY+38;
			// Rises 0.2 per lastTime unit; going from 780 to 550 takes 1150 units before status 1
			// starts.
			y -= 0.2f * MainGame.lastTime();
			if(y <= 550)
			{
				status = 1;
				size = 1;
				Game.soundOfPlayerAttackTime = 0;
			}
		}
	}

	public void setOffset(float lenX, float lenY)
	{
		// Has an effect only while tt.controlled is true; it overwrites the offset rather than
		// adding to it.
		if(tt.controlled)
		{
			offsetX = (lenX);
			offsetY = (lenY);
		}
	}
	public void setTmpOffset(float lenX, float lenY)
	{
		if(tt.controlled)
		{
		// Adds the delta to x and y with clamping, x to 10..480 and y to 10..780, then clears the
		// offset so it is not applied twice.
		x += (lenX);
		if(x >= 480)
		{
			x = 480;
		}
		else if(x <= 10)
		{
			x = 10;
		}
		y += (lenY);
		if(y >= 780)
		{
			y = 780;
		}
		else if(y <= 10)
		{
			y = 10;
		}
		offsetX = 0;
		offsetY = 0;
		}
	}
}
