/*
 * Drives one player ship: each Update advances its entry flight, the timed baoZou mode with its
 * transform and reverse animations, an oscillating firing angle and the bullet patterns it spawns
 * through tt.playerbtmng, while Paint draws the matching sprite, wing effects and a looping flash.
 * Position is x and y plus a drag offset that setOffset stores or setTmpOffset folds in, and
 * Update copies the sum into tt.playerX and tt.playerY for other code and for the flash. Most
 * motion is scaled by MainGame.lastTime(), but btTime and the hold counters advance once per
 * Update. Both animation end callbacks set tt.couldCreateBt back to true, which gates firing.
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

public class player4 extends playerBase
{
	/**
	 * Set by the constructor, so it refers to the most recently built player4.
	 */
	public static player4 instance;
	float offsetX,offsetY;
	int jiaoDu;
	int statusOfAngle1;
	float hight;
	/**
	 * Starts at (240,780) with status 0, so Update flies it up before it may fire; it also refills
	 * tt.playerHp to tt.hpZong and reads its frame sequences from tt.playermng, which must already
	 * be built.
	 */
	public player4()
	{
		status=0;
		hight=1.0f;
		type=tp.PLAYER1;
		im=t3.image("player4_1");
		imHeight=20.0f;
		imWidth=20.0f;
		statusBt=0;
		rangeX=0;
		statusBtTime=0;
		rangeX1=0;
		statusBt2=0;
		statusBt2Time=0;
		rangeX2=0;
		instance=this;
		x=240;
		y=780;
		btTime=0;
		size=0.1f;
		tt.playerHp=tt.hpZong;
		fa_shan=new FrameAnimation();
		fa_shan.setMode(3);
		fsShan=tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
		fa_player4=new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				beginPlayWing=true;
				tt.couldCreateBt=true;
			}
		};
		fa_player4.setMode(2);
		fs_player4=tt.playermng.fs_player4;
		fa_player4Reverse=new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				tt.couldCreateBt=true;
				playEnd=true;
			}
		};
		fa_player4Reverse.setMode(2);
		fs_player4Reverse=tt.playermng.fs_player4Reverse;
		fa_shan=new FrameAnimation();
		fa_shan.setMode(3);
		fsShan=tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
		color=new Colour();
		alpha=1;
		sizeOfWing=1;
		playEnd=true;
		hadCreateLJ=false;
		angle1=45;
	}
	FrameAnimation fa_shan;
	FrameSequence fsShan;
	FrameAnimation fa_player4;
	FrameSequence fs_player4;
	FrameAnimation fa_player4Reverse;
	FrameSequence fs_player4Reverse;
	Image im;
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	/**
	 * Only stores the offset, which is drawn on top of x and y until setTmpOffset folds a move in;
	 * ignored while tt.controlled is false.
	 */
	public void setOffset(float offx, float offy) {
		if(tt.controlled)
		{
			offsetX=offx;
			offsetY=offy;
		}
	}
	/**
	 * Adds the move to x and y and clamps x to [10,480] and y to [10,780], e.g. x=475 with offx=12
	 * gives 487, held at 480; the stored offset is then zeroed so it is not added again on top of
	 * the new position.
	 */
	public void setTmpOffset(float offx, float offy) {
		if(tt.controlled)
		{
			x+=offx;
			if(x>=480)
				x=480;
			else if(x<=10)
				x=10;
			y+=offy;
			if(y>=780)
				y=780;
			else if(y<=10)
				y=10;
			offsetY=offsetX=0;
		}
	}
	@Override
	public void onHit(int hitId) {
	}
	int statusOfHightChange;
	@Override
	public void Paint(Graphics g) {
		// Outside baoZou the sprite is picked in priority order: left turn, right turn, the
		// reverse animation until it ends, then the still image.
		if(!tt.baoZou)
		{
			if(tt.leftMoving)
			{
				g.drawImagef(t3.image("player4_left"), x+offsetX, y+offsetY,0.5f,0.2f, 1, 1, 0, -1);			
			}
			else if(tt.rightMoving)
			{
				g.drawImagef(t3.image("player4_right"), x+offsetX, y+offsetY,0.5f,0.2f, 1, 1, 0, -1);
			}
			else if(!playEnd)
			{
				fa_player4Reverse.paintf(g, x+offsetX, y+offsetY,0.5f,0.2f, 1, 1, 0, -1);
			}
			else
			{
				g.drawImagef(im, x+offsetX, y+offsetY,0.5f,0.2f, 1, 1, 0, -1);
			}
		}
		else
		{
			// The wing grows by 0.002 and fades by 0.009 per unit of lastTime, restarting at alpha
			// 1 and size 1 once alpha drops below zero; from alpha 1 that takes about 111 units,
			// reaching a size near 1.22.
			if(beginPlayWing)
			{
				sizeOfWing+=0.002f*MainGame.lastTime();
				alpha=color.getAlpha()-0.009f*MainGame.lastTime();
				if(alpha<0)
				{
					alpha=1;
					sizeOfWing=1;
				}
				color.setAlpha(alpha);
				g.drawImagef(t3.image("player4_wing"), x+offsetX,y+offsetY-50,0.5f,0, sizeOfWing, sizeOfWing, 0, color.d_argb);
			}
			fa_player4.paintf(g, x+offsetX, y+offsetY,0.5f,0.2f, 1, 1, 0, -1);
		}
		//大招展示翅膀
		if(tt.daZhaoPeiJianXianShiTime<500)
		{
			if(tt.daZhaoPeiJianXianShi)
			{
				g.drawImagef(t3.image("DZ_MY_wing"),x+offsetX-im.getWidth()/2f-20, y+offsetY+20, 0.5f, 0.5f, 1, 1, 0, -1);
			}
			if(tt.daZhaoPeiJianXianShiRight)
			{
				g.drawImagef(t3.image("DZ_MY_wing"),x+offsetX+im.getWidth()/2f+20, y+offsetY+20, 0.5f, 0.5f, -1, 1, 0, -1);
			}
		}
		// From tick 20 to 500 the ablaze overlay blinks: drawn while the tick modulo 20 is below
		// 10, so ten ticks on and ten off.
		if(tt.daZhaoPeiJianXianShiTime>=20&&tt.daZhaoPeiJianXianShiTime<=500)
		{
			if(tt.daZhaoPeiJianXianShiTime%20<10)
			{
				g.drawImagef(t3.image("DZ_MY_wingAblaze"),x+offsetX-im.getWidth()/2f-20, y+offsetY+20, 0.5f, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("DZ_MY_wingAblaze"),x+offsetX+im.getWidth()/2f+20, y+offsetY+20, 0.5f, 0.5f, -1, 1, 0, -1);
			}
		}
		// The flash follows tt.playerX and tt.playerY as Update last set them.
		fa_shan.paintf(g,tt.playerX,tt.playerY,0.5f,0.5f,1,1,0,-1);
	}
	float sizeOfWing;
	Colour color;
	boolean beginPlayWing;
	float alpha;
	@Override
	public void Update() {
		// Both animations are stepped every update so whichever was started last keeps running.
		fa_player4.upDate();
		fa_player4Reverse.upDate();
		if(tt.baoZou)
		{
			// hadPlayBaoZou starts the transform once per baoZou period; clearing playEnd makes
			// Paint show the reverse animation after baoZou until its end callback.
			if(!hadPlayBaoZou)
			{
				hadPlayBaoZou=true;
				playEnd=false;
				fa_player4.playFrameSequence(fs_player4);
			}
			tt.timeOfBaoZouNow-=MainGame.lastTime();
			// When the countdown runs out, baoZou ends and the timer is refilled to
			// tt.hpNumLv*1000+2000, e.g. 5000 for hpNumLv 3; firing stays blocked until the
			// reverse animation ends.
			if(tt.timeOfBaoZouNow<=0)
			{
				tt.baoZou=false;
				hadPlayBaoZou=false;
				tt.timeOfBaoZouNow=tt.hpNumLv*1000+2000;
				beginPlayWing=false;
				fa_player4Reverse.playFrameSequence(fs_player4Reverse);
				tt.couldCreateBt=false;
			}
		}
		if(!hadCreateLJ)
		{
			//准备加入连击需要的道具
			hadCreateLJ=true;
			tt.clearProp();
			tt.propmng.create(7, 0, 0);
			tt.propmng.create(8, 0, 0);
		}
		//上下浮动
		if(statusOfHightChange==0)
		{
			// hight bobs between 0.8 and 1 at 0.01 per unit of lastTime, reversing at each bound.
			hight-=0.01f*MainGame.lastTime();
			if(hight<=0.8f)
				statusOfHightChange=1;
		}
		else if(statusOfHightChange==1)
		{
			hight+=0.01f*MainGame.lastTime();
			if(hight>=1f)
				statusOfHightChange=0;
		}
		fa_shan.upDate();
		if(status==1)
		{
			// In the active state the reported position sits 90 below y, against 38 during entry.
			size=1;
			tt.playerX=x+offsetX;
			tt.playerY=y+offsetY+90;
			btTime++;
			// rangeX2 sweeps at 0.1 per unit of lastTime up to 60, holds there for 100 updates,
			// then sweeps to -60 and holds again.
			if(statusBt2==0)
			{
				rangeX2+=0.1f*MainGame.lastTime();
				if(rangeX2>=60)
				{
					rangeX2=60;
					statusBt2Time++;
					if(statusBt2Time>=100)
					{
						statusBt2Time=0;
						statusBt2=1;
					}
				}
			}
			else if(statusBt2==1)
			{
				rangeX2-=0.1f*MainGame.lastTime();
				if(rangeX2<=-60)
				{
					rangeX2=-60;
					statusBt2Time++;
					if(statusBt2Time>=100)
					{
						statusBt2Time=0;
						statusBt2=0;
					}
				}
			}
			// rangeX (±30) and rangeX1 (±10) must both be clamped at the same end before the
			// 10-update hold counts; rangeX needs 600 units to cross against 250 for rangeX1, so
			// it decides when the hold begins.
			if(statusBt==0)
			{
				rangeX+=0.1f*MainGame.lastTime();
				rangeX1+=0.08f*MainGame.lastTime();
				if(rangeX1>=10)
					rangeX1=10;
				if(rangeX>=30)
					rangeX=30;
				if(rangeX==30&&rangeX1==10)
				{
					statusBtTime++;
					if(statusBtTime>=10)
					{
						statusBtTime=0;
						statusBt=1;
					}
				}
			}
			else if(statusBt==1)
			{
				rangeX-=0.1f*MainGame.lastTime();
				rangeX1-=0.08f*MainGame.lastTime();
				if(rangeX1<=-10)
					rangeX1=-10;
				if(rangeX<=-30)
					rangeX=-30;
				if(rangeX==-30&&rangeX1==-10)
				{
					statusBtTime++;
					if(statusBtTime>=10)
					{
						statusBtTime=0;
						statusBt=0;
					}
				}
			}
			// One-shot trigger: cleared at once, it stops main fire and spawns effects 5 and 6 at
			// x -100 and 580.
			if(tt.player1DaZhao1)
			{
				tt.zhuFire=false;
				tt.player1DaZhao1=false;
				tt.effectmng.create(5,-100,500,0);
				tt.effectmng.create(6,580,500,0);
			}
			//大招配件显示
			if(tt.daZhaoPeiJianXianShi&&tt.daZhaoPeiJianXianShiRight
					&&tt.daZhaoPeiJianXianAblaze)
			{
				// Counts updates while all three flags hold: at 8 two type-9 bullets spawn at x
				// -100 and 100, at 30 one type-13 bullet, and at tt.daZhaoTime the display ends
				// and main fire resumes.
				tt.daZhaoPeiJianXianShiTime++;
				if(tt.daZhaoPeiJianXianShiTime==8)
				{
					tt.playerbtmng.create(9,-100,y+offsetY,0);
					tt.playerbtmng.create(9,100,y+offsetY,0);
				}
				else if(tt.daZhaoPeiJianXianShiTime==12)
				{
				}
				if(tt.daZhaoPeiJianXianShiTime==30)
				{
					tt.playerbtmng.create(13, x+offsetX-50, y+offsetY, 0);
				}
				if(tt.daZhaoPeiJianXianShiTime>=tt.daZhaoTime)
				{
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.zhuFire=true;
					tt.timeOfWuDiForDZ1=0;
				}
			}
			if(tt.zhuFire)
			{
				//子弹的发射
				if(tt.playGuangDanSfx&&tt.couldCreateBt)
				{
					//修改发射角度
					if(statusOfAngle1==0)
					{
						if(angle1<55)
							angle1+=0.05f*MainGame.lastTime();
						else
							statusOfAngle1=1;
					}
					else if(statusOfAngle1==1)
					{
						if(angle1>35)
							angle1-=0.05f*MainGame.lastTime();
						else
							statusOfAngle1=0;
					}
					// In baoZou, type 15 fires on odd btTime and every fifth update eight type-203
					// shots fan out by angle1; at angle1=45 the first pair aims at 54 and -54.
					if(tt.baoZou)
					{
						if(btTime%2==1)
						{
							tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
						}
						if(btTime%5==0)
						{
							tt.playerbtmng.create(203, tt.playerX-10, tt.playerY+50, angle1*1.2f);
							tt.playerbtmng.create(203, tt.playerX+10, tt.playerY+50, -angle1*1.2f);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+30, angle1*1.2f+45);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+30, -angle1*1.2f-45);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, angle1*1.3f+90);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, -angle1*1.3f+180);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, angle1*1.3f+180);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, -angle1*1.3f+270);
						}
					}
					else
					{
						// Normal fire: type 15 when btTime%3==1, and every fifth update two
						// type-203 shots; at angle1=45 they aim at 151.5 and 208.5.
						if(btTime%3==1)
						{
							tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
						}
						if(btTime%5==0)
						{
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, -angle1*1.3f+210);
							tt.playerbtmng.create(203, tt.playerX, tt.playerY+20, angle1*1.3f+150);
						}
					}
				}
			}
		}
		else if(status==0)
		{
			tt.playerX=x+offsetX;
			tt.playerY=y+offsetY+38;
			// Entry rises 0.2 per unit of lastTime from y=780; reaching 550 takes 1150 units, then
			// the ship turns active.
			y-=0.2f*MainGame.lastTime();
			if(y<=550)
			{
				status=1;
				size=1;
				Game.soundOfPlayerAttackTime=0;
			}
		}
	}
	float angle1;
	float rangeX,rangeX1;
	int statusBt,statusBtTime;
	float rangeX2;
	int statusBt2,statusBt2Time;
	int btTime;
	/**
	 * Guards the once-per-baoZou start of the transform; reset when baoZou ends.
	 */
	boolean hadPlayBaoZou;
	boolean hadCreateLJ;
	/**
	 * False while the reverse animation still owns the sprite; its end callback sets it true.
	 */
	boolean playEnd;
}
