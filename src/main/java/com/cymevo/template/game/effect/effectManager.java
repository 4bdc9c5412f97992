/*
 * Fixed array of effect objects stepped and drawn by the objBase loops; create maps a type number
 * to image, motion, scale and lifetime. Type 18 is an anonymous effect subclass that also hurts
 * enemies and sets game flags.
 */
package com.cymevo.template.game.effect;

import com.cymevo.template.game.objBase;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Short animations in a fixed pool. A null slot is free; each effect ends by itself.
 */
public class effectManager {

	public int length;
	public effect[] effect;

	public effectManager(int max) {
		length = max;
		effect = new effect[length];
	}

	public void paint(Graphics g) {
		objBase.paintAll(effect, g);
	}

	public void upDate() {
		objBase.upDateAll(effect);
	}

	/**
	 * 3: explosion, 4: bullet hit spark, 5/6: white-hole sides sweeping in from the left/right,
	 * 11: finger trail, 18: white hole (left special), 21: laser hit mark. p is not used.
	 * When the pool is full nothing is created.
	 */
	public void create(int type, float x, float y, float p) {
		int i = objBase.free(effect);
		if (i < 0)
			return;
		// An unknown type leaves the slot null, so nothing is created.
		switch (type) {
		case 3:
			effect[i] = new effect(t3.image("effect_baoZha"), x, y, 0, 0, 0.6f, 1.6f, 600);
			break;
		case 4:
			effect[i] = new effect(t3.image("xiaoJiGuang_beFight2"), x, y, 0, 0, 1, 0.5f, 200);
			break;
		case 5:
		case 6:
			// 0.3 px per ms over 800 ms moves the image 240 px.
			effect[i] = new effect(t3.image("effect_baiDong"), x, y, type == 5 ? 0.3f : -0.3f, 0, 1, 0.5f, 800);
			break;
		case 11:
			effect[i] = new effect(t3.image("effect_tail1"), x, y, 0, 0, 1, 0.3f, 300);
			break;
		case 18:
			// The ship answers this flag with effects 5 and 6 and stops its main fire.
			tt.player1DaZhao1 = true;
			// Grows from 0.3 to 3 times its size over 1500 ms.
			effect[i] = new effect(t3.image("effect_baiDong"), x, y, 0, 0, 0.3f, 3, 1500) {
				@Override
				public void upDate() {
					super.upDate();
					// Each frame takes 1 hp from every enemy on screen and clears their bullets.
					// Main fire comes back when the white hole ends.
					for (int n = 0; n < tt.npcmng.length; n++) {
						// Enemies above the screen or below y 800 are spared.
						if (tt.npcmng.npc[n] != null && tt.npcmng.npc[n].y > 0 && tt.npcmng.npc[n].y < 800)
							tt.npcmng.npc[n].hp -= 1;
					}
					tt.clearNpcBt();
					// hp reaches 0 in super.upDate on the last frame, so tt.zhuFire is set once,
					// just before upDateAll frees the slot.
					if (hp <= 0)
						tt.zhuFire = true;
				}
			};
			break;
		case 21:
			effect[i] = new effect(t3.image("xiaoJiGuang_beFight1"), x, y, 0, 0, 1, 1, 150);
			break;
		}
	}
}
