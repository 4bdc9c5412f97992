/*
 * A short laser segment that stays pinned to one of the two side units, damages at most one enemy
 * per frame whose horizontal span covers its x, and ends itself when its one-shot frame animation
 * finishes. Its frames come from the sequence the bullet manager builds, and the manager removes
 * it once hp reaches 0.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.prop.playerLJ_11;
import com.cymevo.template.game.prop.playerLJ_12;

//局部   激光段
public class playerBt_jiGuangDuan extends playerBulletBase{
	boolean playEnd;
	FrameAnimation fa;
	float direction;
	FrameSequence fs;//激光序列帧
	float sizeH;//大小伸缩
	Colour color;
	public playerBt_jiGuangDuan(float _x, float _y, float _direction) {
		hp=1;
		x=_x;
		y=_y;
		// When the sequence finishes, hp drops to 0, so the manager's next upDate clears this slot
		// right after calling upDate.
		fa=new FrameAnimation(){
			@Override
			public void playEnd(String name)
			{
				hp=0;
			}
		};
		direction = _direction;
		fs = tt.playerbtmng.fs_LJ_BT_JiGuang;
		fa.setMode(2);
		fa.playFrameSequence(fs);
		sizeH=1.5f;
		color = new Colour();
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 1, 1, sizeH, 0, color.d_argb);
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
		// Direction 0 follows playerLJ_12's published position and 1 follows playerLJ_11's;
		// playerLJ_11 spawns this with 1, so it tracks that unit. Any other value keeps the spawn
		// point.
		if(direction==0){
			x=playerLJ_12.nowX;
			y=playerLJ_12.nowY;
		}else if(direction==1){
			x=playerLJ_11.nowX;
			y=playerLJ_11.nowY;
		}
		fa.upDate();

		if(!playEnd){//激光没有播放完

			// The hit test compares x only. For example, with imWidth 100 at x 200, a laser at x
			// 160 gives |40| < 50, a hit. The loop breaks there, so only the lowest-index enemy in
			// range loses 2 hp and gets effect 21 this frame.
			for(int i=0; i<tt.npcmng.length; i++){
				if ((tt.npcmng.npc[i] != null) && (Math.abs(tt.npcmng.npc[i].x-x) < (tt.npcmng.npc[i].imWidth/2f)))
				{
					tt.npcmng.npc[i].hp=tt.npcmng.npc[i].hp-2;
					tt.effectmng.create(21, x, tt.npcmng.npc[i].y, 1);
					break;
				}
			}


		}else{
			// The fade step lowers alpha by 0.002 times MainGame.lastTime() each frame, clamps at
			// 0 and ends the segment there.
			float tempAlpha=color.getAlpha()-0.002f*MainGame.lastTime();
			if(tempAlpha<0)
			{
				tempAlpha=0;
				hp=0;
			}
			color.setAlpha(tempAlpha);
		}
	}

}
