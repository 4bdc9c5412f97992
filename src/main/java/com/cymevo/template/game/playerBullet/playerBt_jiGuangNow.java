/*
 * Continuous laser that rebuilds its position from the ship on every update and loops its frame
 * animation. While on() holds, it takes hp directly from each enemy inside its column. width() and
 * on() are the hooks that subclasses change.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3window.Graphics;

/**
 * Ship 3's main laser, created once per player3: a beam from the ship to the top of the
 * screen that follows the ship while main fire is on and burns the enemies in its column.
 * NpcManager skips it (type 0); it deals its own damage, as playerBt_jiGuangDuan does.
 */
public class playerBt_jiGuangNow extends playerBulletBase{
	FrameAnimation fa;
	float dx;
	int time;

	/**
	 * The position comes only from upDate, which reads the ship; dx stays 0 here, so the beam is
	 * centred on it.
	 */
	public playerBt_jiGuangNow(float px,float py) {
		hp=1;
		fa=new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(tt.playerbtmng.fs_LJ_BT_JiGuang);
	}

	float width() {
		// Grows with fire power: level 0 gives 0.4 and level 7 gives 1.1.
		return 0.4f+0.1f*tt.firePowerLv;
	}

	boolean on() {
		return tt.zhuFire;
	}

	@Override
	public void paint(Graphics g) {
		// The frames are 515 high; the beam is stretched up to y 0.
		if(on())
			fa.paintf(g, x, y, 0.5f, 1, width(), y/515f, 0, -1);
	}

	@Override
	public void upDate() {
		// The beam ends only with the player.
		if(tt.playerHp<=0)
			hp=0;
		x=tt.playerX+dx;
		y=tt.playerY-20;
		fa.upDate();
		time++;
		if(!on())
			return;
		for(int i=0;i<tt.npcmng.length;i++){
			// An enemy counts if it is on screen above the beam's base and its centre lies within
			// its half width plus 52 times width() of the beam; at width 1.1 that margin is 57.2.
			if(tt.npcmng.npc[i]!=null&&tt.npcmng.npc[i].y>0&&tt.npcmng.npc[i].y<y
					&&Math.abs(tt.npcmng.npc[i].x-x)<tt.npcmng.npc[i].imWidth/2+52*width()){
				// Damage is per update, so at width 1.1 an enemy in the beam loses 0.11 hp on each
				// update.
				tt.npcmng.npc[i].hp-=0.1f*width();
				// Every fifth update, effect 21 is spawned at each enemy being burned, on the
				// beam's line.
				if(time%5==0)
					tt.effectmng.create(21, x, tt.npcmng.npc[i].y, 1);
			}
		}
	}
}
