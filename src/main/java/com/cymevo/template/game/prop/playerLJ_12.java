/*
 * Drives an escort sprite that trails the player 60 units to the left and fires player bullets
 * according to tt.playerType and tt.baoZou. Each upDate advances the three frame animations and
 * publishes the position through the static nowX/nowY. It then places the sprite relative to the
 * player or a shop preview slot, fires on frame-count schedules and steps a small looping offset
 * path. paint draws a flickering exhaust and the sprite for the current type. When tt.baoZou turns
 * true, the burst animation restarts once, and burst firing waits until that animation reports its
 * end through playEnd.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

import java.util.Random;

public class playerLJ_12 extends propBase{
		/**
		 * Incremented on every paint; its remainder mod 6 picks which exhaust image is shown.
		 */
		int timeOfLJFire;//辽机喷火的动画播放时间
public static float nowX;//辽机1跟随自机的当前x坐标
public static float nowY;//辽机1跟随自机的当前y坐标
	float yuanX;
	float yuanY;
	/**
	 * Current leg of the looping offset path in upDate: 0, 1 or 2.
	 */
	int status;
	/**
	 * Counts upDate calls; its remainder against each type's period decides when bullets are
	 * created.
	 */
	int btTime;
	float angle;
	/**
	 * lengthX and lengthY are added to the followed position; the status cycle keeps lengthX near
	 * -10..0 and lengthY near 0..10.
	 */
	float lengthY;
	float lengthX;
	Random random;
	float angleChange;
	Image fire1,fire2;
	/**
	 * playEnd is set by the burst animation's end callback; hadPlay makes the burst sequences
	 * restart only once per burst.
	 */
	boolean playEnd,hadPlay;
	FrameAnimation fa,fa_baoZou,fa_wing;
	Colour color;
	/**
	 * alpha and sizeOfWing drive the pulsing wing copy drawn for type 1 in burst mode.
	 */
	float alpha;
	float sizeOfWing;
	FrameSequence fs,fs_baoZou,fs_wing;
	
	public playerLJ_12(float _x, float _y) {
		super();
		hp=1;
		yuanX = _x;
		yuanY = _y;
		status = 0;
		btTime = 0;
		angle = 90;
		lengthY = 0;
		lengthX = 0;
		angleChange = 0;
		random = new Random();
		fire1 = t3.image("LJ_fire1");
		fire2 = t3.image("LJ_fire2");
		playEnd=false;
		hadPlay=false;
		fa = new FrameAnimation();
		fa.setMode(3);
		// Overrides the animation's playEnd callback to set this object's playEnd flag, which
		// gates burst firing in upDate.
		fa_baoZou =new FrameAnimation() {
			public void playEnd(String name) {
				playerLJ_12.this.playEnd=true;
			}
		};
		fa_baoZou.setMode(2);
		fa_wing = new FrameAnimation();
		fa_wing.setMode(3);
		color = new Colour();
		alpha=1;
		sizeOfWing=1;
		// Type 3 reuses type 1's sequences, and types 2 and 4 also get a wing sequence; type 4
		// gets no normal sequence because paint draws its normal look from static images.
		if(tt.playerType==1){
			fs = tt.propmng.fs_LJ1_normal;
			fs_baoZou = tt.propmng.fs_LJ1_baoZou;
		}else if(tt.playerType==2){
			fs = tt.propmng.fs_LJ2_normal;
			fs_baoZou = tt.propmng.fs_LJ2_baoZou;
			fs_wing = tt.propmng.fs_LJ2_wing;
		}else if(tt.playerType==3){
			fs = tt.propmng.fs_LJ1_normal;
			fs_baoZou = tt.propmng.fs_LJ1_baoZou;
		}else if(tt.playerType==4){
			fs_baoZou = tt.propmng.fs_LJ4_baoZou;
			fs_wing = tt.propmng.fs_LJ4_wing;
		}
		fa.playFrameSequence(fs);
		fa_baoZou.playFrameSequence(fs_baoZou);		
	}


	public void paint(Graphics g) {
		timeOfLJFire++;
		// Paint counts with remainders 0-2 show fire1 and those with 3-5 show fire2, 15 units
		// below the sprite's centre.
		if (timeOfLJFire % 6 < 3) {
			// Blend mode 2 is used only for the exhaust and is set back to 1 so the sprite drawn
			// next uses mode 1.
			g.setBlend(2);
			g.drawImagef(fire1, x, y+15, 0.5f,
					0f, 1f, 1f, 0, 0xffffffff);
			g.setBlend(1);
		} else {
			g.setBlend(2);
			g.drawImagef(fire2, x,  y+15, 0.5f,
					0f, 1f, 1f, 0, 0xffffffff);
			g.setBlend(1);
		}
		if(tt.playerType==1)
			{	
			if(!tt.baoZou){
			fa.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				// The faded copy grows and fades in proportion to MainGame.lastTime(), and both
				// values restart at 1 once alpha drops below 0. If lastTime() returned 16 every
				// frame, alpha would fall by 0.096 per frame and reset on the 11th frame, with the
				// scale reaching about 1.5 before that.
				sizeOfWing+=0.003f*MainGame.lastTime();
				// The previous alpha is read back from color, so color carries the running alpha
				// from frame to frame.
				alpha=color.getAlpha()-0.006f*MainGame.lastTime();
				if(alpha<0){
					alpha=1;
					sizeOfWing=1;
				}
				color.setAlpha(alpha);
				// The negative x scale mirrors the wing; each wing image is drawn once as the
				// growing faded copy and once at full size and opacity.
				g.drawImagef(t3.image("LJ1_wing"),x,y,0,0.5f,-sizeOfWing,sizeOfWing,0,color.d_argb);
				g.drawImagef(t3.image("LJ1_wing"),x,y,0,0.5f,-1,1,0,0xffffffff);
				g.drawImagef(t3.image("LJ1_wing2"),x,y,0,0.5f,-sizeOfWing,sizeOfWing,0,color.d_argb);
				g.drawImagef(t3.image("LJ1_wing2"),x,y,0,0.5f,-1,1,0,0xffffffff);
			}
		}else if(tt.playerType==2)
		{
			if(!tt.baoZou){
				fa.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.setBlend(2);
				// The wing animation is mirrored and drawn 5 units right of the sprite with blend
				// mode 2.
				fa_wing.paintf(g,x+5, y, 0f, 0.5f, -1f, 1f, 0, 0xffffffff);
				g.setBlend(1);
			}
		}else if(tt.playerType==3)
		{
			if(!tt.baoZou){
				fa.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}
		}else if(tt.playerType==4)
		{
			if(!tt.baoZou){
				// Type 4 shows three sprites, one at the position and two 20 units to either side
				// and 40 units lower in y; the burst branch repeats this layout with the burst
				// animation.
				g.drawImagef(t3.image("LJ4baoZou1"),x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.drawImagef(t3.image("LJ4baoZou1"),x-20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.drawImagef(t3.image("LJ4baoZou1"),x+20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				fa_baoZou.paintf(g,x+20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				fa_baoZou.paintf(g,x-20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.setBlend(2);
				fa_wing.paintf(g,x-20, y+40, 0f, 0.5f, -1f, 1f, 0, 0xffffffff);
				g.setBlend(1);
			}
		}

	}
	/**
	 * Escorts never register hits, so onHit has nothing to do.
	 */
	public boolean hitCheck(HitObject object){
		return false; 
	}
	public void onHit(int damage){
		
	}
	public void upDate() {
		// All three animations advance on every update, even when they are not being drawn.
		fa.upDate();
		fa_baoZou.upDate();
		fa_wing.upDate();
		// These are captured before x and y are recomputed below, so readers of nowX/nowY see the
		// position from the previous update.
		nowX=x;
		nowY=y;
		// Once the player's hp reaches 0, this escort's hp is set to 0 as well.
		if(tt.playerHp<=0)
		{
			hp = 0;
		}
		// In the shop preview the escort follows its type's slot instead of the in-game player.
		if(tt.playerOnZhanShi==true)
		{
			// Player types 1 to 4 map to preview slots 0 to 3, and the -60 keeps the escort left
			// of its slot.
			if(tt.playerType==1)
			    x = New_shangDian_playerLayer.x[0] - 60+lengthX;
			if(tt.playerType==2)
			    x = New_shangDian_playerLayer.x[1] - 60+lengthX;
			if(tt.playerType==3)
			    x = New_shangDian_playerLayer.x[2] - 60+lengthX;
			if(tt.playerType==4)
			    x = New_shangDian_playerLayer.x[3] - 60+lengthX;
			y = New_shangDian_playerLayer.y+lengthY;
		}else{
		x = tt.playerX - 60+lengthX;
		y = tt.playerY+lengthY;
		}
		btTime++;
		// Outside burst mode both flags are cleared, so the next burst replays its animations and
		// again waits for their end.
		if(!tt.baoZou){
			playEnd=false;
			hadPlay=false;
			if(tt.playerType==1)
			{
				// Fires on 41 of every 80 updates (remainders 0 to 40), with two bullets sharing
				// the same angleChange.
				if (btTime % 80 <=40) {
					// nextInt()%10 lies in -9..9 and its absolute value in 0..9, so angleChange
					// ranges over -4..4; a remainder of -7 gives 7-5=2.
					angleChange=Math.abs(random.nextInt()%10)-5;
					tt.playerbtmng.create(5, x, y,angleChange);
					tt.playerbtmng.create(5, x, y,angleChange);
				}
			}else if(tt.playerType==2)
			{
				// One bullet every 100 updates, at a remainder of 1.
				if (btTime % 100 ==1) {
					tt.playerbtmng.create(114, x, y,0);
				}
			}else if(tt.playerType==4)
			{
				// Three waves per 70-update cycle, at remainders 10, 20 and 30. Each wave is a
				// column of seven bullets at fixed y values 10 apart (180 down to 120 for the
				// first), each later wave starting 5 lower, with last arguments 10 down to 4.
				if (btTime % 70 ==10) {
					tt.playerbtmng.create(115, x, 180, 10);
					tt.playerbtmng.create(115, x, 170, 9);
					tt.playerbtmng.create(115, x, 160, 8);
					tt.playerbtmng.create(115, x, 150, 7);
					tt.playerbtmng.create(115, x, 140, 6);
					tt.playerbtmng.create(115, x, 130, 5);
					tt.playerbtmng.create(115, x, 120, 4);
				}else if (btTime % 70 ==20) {
					tt.playerbtmng.create(115, x, 175, 10);
					tt.playerbtmng.create(115, x, 165, 9);
					tt.playerbtmng.create(115, x, 155, 8);
					tt.playerbtmng.create(115, x, 145, 7);
					tt.playerbtmng.create(115, x, 135, 6);
					tt.playerbtmng.create(115, x, 125, 5);
					tt.playerbtmng.create(115, x, 115, 4);
				}else if (btTime % 70 ==30) {
					tt.playerbtmng.create(115, x, 170, 10);
					tt.playerbtmng.create(115, x, 160, 9);
					tt.playerbtmng.create(115, x, 150, 8);
					tt.playerbtmng.create(115, x, 140, 7);
					tt.playerbtmng.create(115, x, 130, 6);
					tt.playerbtmng.create(115, x, 120, 5);
					tt.playerbtmng.create(115, x, 110, 4);
				}
			}}else{
				if(!hadPlay){
					hadPlay=true;
					fa_baoZou.playFrameSequence(fs_baoZou);
					fa_wing.playFrameSequence(fs_wing);
				}
				
				// There is no burst firing until the burst animation has reported its end.
				if(playEnd){
					if(tt.playerType==1)
					{
						// In burst mode type 1 fires two bullets on every update, without the
						// 40-update gap.
						angleChange=Math.abs(random.nextInt()%10)-5;
						tt.playerbtmng.create(5, x, y,angleChange);
						tt.playerbtmng.create(5, x, y,angleChange);
					}else if(tt.playerType==2)
					{
						// In burst mode type 2 fires every 30 updates instead of every 100.
						if (btTime % 30==1) {
							tt.playerbtmng.create(114, x, y,0);
						}
					}else if(tt.playerType==4)
					{
						// Type 4 burst waves also need tt.couldCreateBt and come every 10 updates
						// (remainders 0, 10 and 20 of 30), with last arguments 13 down to 7.
						if(tt.couldCreateBt){
							
							if (btTime % 30 ==0) {
								tt.playerbtmng.create(115, x, 180, 13);
								tt.playerbtmng.create(115, x, 170, 12);
								tt.playerbtmng.create(115, x, 160, 11);
								tt.playerbtmng.create(115, x, 150, 10);
								tt.playerbtmng.create(115, x, 140, 9);
								tt.playerbtmng.create(115, x, 130, 8);
								tt.playerbtmng.create(115, x, 120, 7);
							}else if (btTime % 30 ==10) {
								tt.playerbtmng.create(115, x, 175, 13);
								tt.playerbtmng.create(115, x, 165, 12);
								tt.playerbtmng.create(115, x, 155, 11);
								tt.playerbtmng.create(115, x, 145, 10);
								tt.playerbtmng.create(115, x, 135, 9);
								tt.playerbtmng.create(115, x, 125, 8);
								tt.playerbtmng.create(115, x, 115, 7);
							}else if (btTime % 30 ==20) {
								tt.playerbtmng.create(115, x, 170, 13);
								tt.playerbtmng.create(115, x, 160, 12);
								tt.playerbtmng.create(115, x, 150, 11);
								tt.playerbtmng.create(115, x, 140, 10);
								tt.playerbtmng.create(115, x, 130, 9);
								tt.playerbtmng.create(115, x, 120, 8);
								tt.playerbtmng.create(115, x, 110, 7);
							}
						}
					}
				}
			}
		
		// The offset path has three legs: lengthX falls while lengthY rises until lengthX reaches
		// -10, then lengthX rises back to 0, then lengthY falls to 0. At 0.3 per update each leg
		// takes about 34 updates.
		if(status==0){
			lengthX-=0.3f;
		lengthY+=0.3f;
		if(lengthX<=-10)status=1;
		}else if(status==1){
			lengthX+=0.3f;
			if(lengthX>=0)status=2;
		}else if(status==2){
			lengthY-=0.3f;
			if(lengthY<=0)status=0;
		}
	}
	
}
