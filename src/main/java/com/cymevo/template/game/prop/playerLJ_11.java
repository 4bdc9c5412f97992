/*
 * A side unit that follows the player, or its slot on the showcase layer, along a small repeating
 * offset path. Each frame it writes its position to static nowX/nowY for laser segments to follow
 * and fires bullets through tt.playerbtmng. The pattern depends on tt.playerType and on burst
 * mode, tt.baoZou. In burst mode, firing waits until the burst animation has played through once,
 * shown by playEnd. paint draws a flickering flame under the unit plus the normal or burst look
 * for the current type.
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

//局部
public class playerLJ_11 extends propBase{
	/**
	 * Static, so all instances share one pair and the last unit updated wins. They are written
	 * before this frame's move, so they hold the previous frame's position.
	 */
	public static float nowX, nowY;//局部实时位置

	/**
	 * Counts paint calls to drive the flame flicker. Of each six paints, three draw fire1 and
	 * three draw fire2.
	 */
	int timeOfLJFire;
	float yuanX,yuanY;
	int status;
	int btTime;
	float angle;
	float lengthY;
	float lengthX;
	float angleChange;
	Random random;
	boolean playEnd;
	boolean hadPlay;
	Image fire1, fire2;
	FrameAnimation fa;
	FrameAnimation fa_wing;
	Colour color;
	float alpha;
	float sizeOfWing;
	FrameAnimation fa_baoZou;
	FrameSequence fs, fs_baoZou, fs_wing;

	public playerLJ_11(float _x,float _y){
		hp=1;
		yuanX=_x;
		yuanY=_y;
		status=0;
		btTime=0;
		angle=90;
		lengthY=0;
		lengthX=0;
		angleChange=0;
		random = new Random();
		playEnd = false;
		hadPlay = false;
		fire1 = t3.image("LJ_fire1");
		fire2 = t3.image("LJ_fire2");
		fa = new FrameAnimation();
		fa.setMode(3);
		fa_wing = new FrameAnimation();
		fa_wing.setMode(3);

		color = new Colour();
		alpha = 1;
		sizeOfWing = 1;

		// Sets playEnd when the burst sequence finishes. upDate clears it whenever burst mode is
		// off.
		fa_baoZou = new FrameAnimation(){
			@Override
			public void playEnd(String name)
			{
				playEnd = true;
			}
		};
		fa_baoZou.setMode(2);

		// Type 4 gets no normal sequence, since its idle look is drawn from plain images in paint.
		// Only types 2 and 4 get a wing sequence.
		if(tt.playerType == 1){
			fs = tt.propmng.fs_LJ1_normal;
			fs_baoZou = tt.propmng.fs_LJ1_baoZou;
		}else if(tt.playerType == 2){
			fs = tt.propmng.fs_LJ2_normal;
			fs_baoZou = tt.propmng.fs_LJ2_baoZou;
			fs_wing = tt.propmng.fs_LJ2_wing;
		}else if(tt.playerType == 3){
			fs = tt.propmng.fs_LJ1_normal;
			fs_baoZou = tt.propmng.fs_LJ1_baoZou;
		}else if(tt.playerType == 4){
			fs_baoZou = tt.propmng.fs_LJ4_baoZou;
			fs_wing = tt.propmng.fs_LJ4_wing;
		}
		fa.playFrameSequence(fs);
	}

	@Override
	public void paint(Graphics g) {
		timeOfLJFire++;
		if(timeOfLJFire%6 < 3){
			// Blend mode 2 is set only around the flame, and 1 is restored for the draws after it.
			g.setBlend(2);
			g.drawImagef(fire1, x, y+15, 0.5f, 0, 1, 1, 0, 0xffffffff);
			g.setBlend(1);
		}else{
			g.setBlend(2);
			g.drawImagef(fire2, x, y+15, 0.5f, 0, 1, 1, 0, 0xffffffff);
			g.setBlend(1);
		}
		if(tt.playerType == 1){
			if(!tt.baoZou){
				fa.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				// The wing echo grows by 0.003 and fades by 0.006 times lastTime each frame, then
				// snaps back to size 1 and alpha 1. For example, with lastTime 16, alpha falls by
				// 0.096 per frame, so from 1 it goes negative after 11 frames, when the size is
				// about 1.53.
				sizeOfWing +=0.003f * MainGame.lastTime();
				alpha = color.getAlpha() - 0.006f * MainGame.lastTime();
				if(alpha < 0){
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);
				g.drawImagef(t3.image("LJ1_wing"), x, y, 0, 0.5f, sizeOfWing, sizeOfWing, 0, color.d_argb);
				g.drawImagef(t3.image("LJ1_wing"), x, y, 0, 0.5f, 1, 1, 0, 0xffffffff);
				g.drawImagef(t3.image("LJ1_wing2"), x, y, 0, 0.5f, sizeOfWing, sizeOfWing, 0, color.d_argb);
				g.drawImagef(t3.image("LJ1_wing2"), x, y, 0, 0.5f, 1, 1, 0, 0xffffffff);
			}
		}else if(tt.playerType == 2){
			if(!tt.baoZou){
				fa.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.setBlend(2);
				fa_wing.paintf(g, x-5, y, 0, 0.5f, 1, 1, 0, 0xffffffff);
				g.setBlend(1);
			}
		}else if(tt.playerType == 3){
			if(!tt.baoZou){
				fa.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}
		}else if(tt.playerType == 4){
			if(!tt.baoZou){
				// Idle type 4 draws the same image three times: at the unit, and offset 20 left
				// and 20 right, 40 further in y.
				g.drawImagef(t3.image("LJ4baoZou1"), x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.drawImagef(t3.image("LJ4baoZou1"), x-20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.drawImagef(t3.image("LJ4baoZou1"), x+20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
			}else{
				fa_baoZou.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				fa_baoZou.paintf(g, x+20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				fa_baoZou.paintf(g, x-20, y+40, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
				g.setBlend(2);
				fa_wing.paintf(g, x+20, y+40, 0, 0.5f, 1, 1, 0, 0xffffffff);
				g.setBlend(1);
			}
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {

		return false;
	}

	@Override
	public void onHit(int result) {
	}

	@Override
	public void upDate() {
		// All three animations advance every frame in either mode, so each frame ticks the burst
		// and wing sequences even outside burst.
		fa.upDate();
		fa_baoZou.upDate();
		fa_wing.upDate();

		nowX = x;
		nowY = y;
		// The unit dies with the player, and the manager that owns it can then drop it.
		if(tt.playerHp <= 0)
			hp = 0;

		// On the showcase layer the unit follows the layer slot for its player type.
		if(tt.playerOnZhanShi){
			if(tt.playerType == 1)
				x = New_shangDian_playerLayer.x[0] + 60 + lengthX;
			if(tt.playerType == 2)
				x = New_shangDian_playerLayer.x[1] + 60 + lengthX;
			if(tt.playerType == 3)
				x = New_shangDian_playerLayer.x[2] + 60 + lengthX;
			if(tt.playerType == 4)
				x = New_shangDian_playerLayer.x[3] + 60 + lengthX;
			y = New_shangDian_playerLayer.y + lengthY;
		}else{
			// The unit sits 60 to the right of the player, plus the moving offset.
			x=tt.playerX + 60 + lengthX;
			y=tt.playerY + lengthY;
		}

		btTime++;
		if(!tt.baoZou){
			// Clearing both flags when burst ends makes the next burst replay its opening
			// animation before firing.
			playEnd = false;
			hadPlay = false;

			if(tt.playerType == 1){
				if(btTime%80 <= 40){
					// Math.abs(nextInt() % 10) % 10 is in 0..9, so angleChange is in -5..4. Both
					// shots use the same angle. They fire on 41 of every 80 frames, where btTime %
					// 80 is 0 to 40.
					angleChange = Math.abs(random.nextInt()%10)%10-5;
					tt.playerbtmng.create(5, x, y, angleChange);
					tt.playerbtmng.create(5, x, y, angleChange);
				}
			}else if(tt.playerType == 2){
				// One laser segment every 100 frames, with direction 1 so it tracks this unit
				// through nowX/nowY.
				if(btTime%100 == 1){
					tt.playerbtmng.create(114, x, y, 1);
					t3.gameAudio.playSfx("sfx_LJ2");
				}
			}else if(tt.playerType == 4){
				// Three volleys per 70-frame cycle, at 10, 20 and 30. Each is seven type-115
				// bullets at this x, with y fixed at 10-unit steps and the last argument counting
				// down 10 to 4. Each volley starts 5 lower in y than the one before.
				if(btTime%70 == 10){
					tt.playerbtmng.create(115, x, 180, 10);
					tt.playerbtmng.create(115, x, 190, 9);
					tt.playerbtmng.create(115, x, 200, 8);
					tt.playerbtmng.create(115, x, 210, 7);
					tt.playerbtmng.create(115, x, 220, 6);
					tt.playerbtmng.create(115, x, 230, 5);
					tt.playerbtmng.create(115, x, 240, 4);
				}else if(btTime%70 == 20){
					tt.playerbtmng.create(115, x, 185, 10);
					tt.playerbtmng.create(115, x, 195, 9);
					tt.playerbtmng.create(115, x, 205, 8);
					tt.playerbtmng.create(115, x, 215, 7);
					tt.playerbtmng.create(115, x, 225, 6);
					tt.playerbtmng.create(115, x, 235, 5);
					tt.playerbtmng.create(115, x, 245, 4);
				}else if(btTime%70 == 30){
					tt.playerbtmng.create(115, x, 190, 10);
					tt.playerbtmng.create(115, x, 200, 9);
					tt.playerbtmng.create(115, x, 210, 8);
					tt.playerbtmng.create(115, x, 220, 7);
					tt.playerbtmng.create(115, x, 230, 6);
					tt.playerbtmng.create(115, x, 240, 5);
					tt.playerbtmng.create(115, x, 250, 4);
				}
			}
		}else{
			// hadPlay makes the burst and wing sequences start only once per burst.
			if(!hadPlay){
				hadPlay = true;
				fa_baoZou.playFrameSequence(fs_baoZou);
				fa_wing.playFrameSequence(fs_wing);
			}
			if(playEnd){

				// In burst mode type 1 fires every frame, type 2 fires every 30 frames, and type 4
				// fires only while tt.couldCreateBt is set.
				if(tt.playerType == 1){
					angleChange = Math.abs(random.nextInt()%10)%10-5;
					tt.playerbtmng.create(5, x, y, angleChange);
					tt.playerbtmng.create(5, x, y, angleChange);
				}else if(tt.playerType == 2){
					if(btTime%30 == 1){
						tt.playerbtmng.create(114, x, y, 1);
						t3.gameAudio.playSfx("sfx_LJ2");
					}
				}else if(tt.playerType == 4 && tt.couldCreateBt){
					if(btTime%30 == 0){
						// These are the same three volleys as outside burst, but on a 30-frame
						// cycle with every last argument raised by 3.
						tt.playerbtmng.create(115, x, 180, 13);
						tt.playerbtmng.create(115, x, 190, 12);
						tt.playerbtmng.create(115, x, 200, 11);
						tt.playerbtmng.create(115, x, 210, 10);
						tt.playerbtmng.create(115, x, 220, 9);
						tt.playerbtmng.create(115, x, 230, 8);
						tt.playerbtmng.create(115, x, 240, 7);
					}else if(btTime%30 == 10){
						tt.playerbtmng.create(115, x, 185, 13);
						tt.playerbtmng.create(115, x, 195, 12);
						tt.playerbtmng.create(115, x, 205, 11);
						tt.playerbtmng.create(115, x, 215, 10);
						tt.playerbtmng.create(115, x, 225, 9);
						tt.playerbtmng.create(115, x, 235, 8);
						tt.playerbtmng.create(115, x, 245, 7);
					}else if(btTime%30 == 20){
						tt.playerbtmng.create(115, x, 190, 13);
						tt.playerbtmng.create(115, x, 200, 12);
						tt.playerbtmng.create(115, x, 210, 11);
						tt.playerbtmng.create(115, x, 220, 10);
						tt.playerbtmng.create(115, x, 230, 9);
						tt.playerbtmng.create(115, x, 240, 8);
						tt.playerbtmng.create(115, x, 250, 7);
					}
				}
			}
		}
		// The offset makes a triangle. In status 0 both offsets grow by 0.3 per frame until
		// lengthX reaches 10, which takes about 34 frames. In status 1 lengthX shrinks back to 0,
		// and in status 2 lengthY does the same, then the cycle restarts.
		if(status == 0){
			lengthX += 0.3f;
			lengthY += 0.3f;
			if(lengthX >= 10)
				status = 1;
		}else if(status == 1){
			lengthX -= 0.3f;
			if(lengthX <= 0)
				status = 2;
		}else if(status == 2){
			lengthY -= 0.3f;
			if(lengthY <= 0)
				status = 0;
		}

	}

}
