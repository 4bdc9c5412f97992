/*
 * The constructor sets hp, speed, image and fire timer once from the level; upDate then moves the
 * enemy by the elapsed ms and fires through tt.npcbtmng. It never removes itself: NpcManager reads
 * hp and position after each update.
 */
package com.cymevo.template.game.Npc;

import com.cymevo.template.game.objBase;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * One enemy. typeOfNpc 1..5 is a small enemy of that colour (image npc{colour}_{tt.guankaXiao
 * {colour}Num}), NpcManager.BOSS the boss (image boss{tt.bossType}). hp grows with the level and
 * is scaled by tt.hpOfNpc; the hit box is 0.8 of the image.
 */
public class npc extends objBase {
	public int typeOfNpc;
	Image im;
	/** Small enemies: 0 straight down, 1 down and right, 2 down and left, 3 weaving down. */
	int way;
	float vx, vy, time, fireTime;

	public npc(int type, float _x, float _y, int _way) {
		typeOfNpc = type;
		x = _x;
		y = _y;
		way = _way;
		// Read once, so a later level change leaves this enemy's hp and speed as they were.
		int L = tt.guankaNumNow;
		if (type == NpcManager.BOSS) {
			im = t3.image("boss" + tt.bossType);
			// Level 4 with hpOfNpc 1: boss 800 hp; a small enemy 4 hp with vy 0.116 px per ms.
			hp = (400 + 100 * L) * tt.hpOfNpc;
		} else {
			int[] num = { tt.guankaXiao1Num, tt.guankaXiao2Num, tt.guankaXiao3Num, tt.guankaXiao4Num, tt.guankaXiao5Num };
			// type must be 1..5 here, or num[type - 1] throws.
			im = t3.image("npc" + type + "_" + num[type - 1]);
			hp = (2 + 0.5f * L) * tt.hpOfNpc;
			vy = 0.1f + 0.004f * L;
			// Ways 0 and 3 start with vx 0; way 3 gets its vx in upDate.
			vx = way == 1 ? 0.05f : way == 2 ? -0.05f : 0;
		}
		imWidth = im.getWidth() * 0.8f;
		imHeight = im.getHeight() * 0.8f;
		// First shot comes 800 to 1599 ms after creation.
		fireTime = 800 + tt.r.nextInt(800);
	}

	@Override
	public void upDate() {
		float t = MainGame.lastTime();
		time += t;
		if (typeOfNpc == NpcManager.BOSS) {
			// Comes down to y 160, then sways 120 px to each side of the centre.
			if (y < 160) {
				y += 0.08f * t;
				// Held at 0 on the way down, so the sway starts at sin 0, the centre, once y
				// reaches 160.
				time = 0;
			} else {
				// One full sway takes about 5.2 s (2π / 0.0012 ms).
				x = 240 + 120 * (float) Math.sin(time * 0.0012f);
			}
		} else {
			if (way == 3)
				vx = 0.12f * (float) Math.cos(time * 0.003f);
			x += vx * t;
			y += vy * t;
		}
		// Fires at the player while on the upper part of the screen: one bullet, or the boss a fan
		// of 3 to 7, more often on later levels.
		fireTime -= t;
		if (fireTime <= 0 && y > 0 && y < 500 && tt.playerHp > 0) {
			int L = tt.guankaNumNow;
			boolean boss = typeOfNpc == NpcManager.BOSS;
			// Level 4: the boss fires every 1000 ms, a small enemy every 1800 ms.
			fireTime = (boss ? 1200 : 2000) - 50 * L;
			float a = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			int n = boss ? 3 + L / 3 : 1;
			for (int k = 0; k < n; k++)
				tt.npcbtmng.create(boss ? 2 : 1, x, y, a + (k - (n - 1) / 2f) * 12);
		}
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}
