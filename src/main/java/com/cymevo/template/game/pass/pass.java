/*
 * A frame-stepped state machine: ZL and createTime advance once per unpaused update; small enemies
 * are created through tt.npcmng while ZL is below waves, then the boss is spawned and watched
 * until its slot is gone, and 120 frames later the win scene shows. All state is static and
 * shared.
 */
package com.cymevo.template.game.pass;

import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.game.Npc.NpcManager;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

/**
 * The level script for tt.guankaNumNow 1..12, counted in frames: 8 + L/2 waves of 3 + L/3 small
 * enemies (one every 18 frames, 200 - 5L frames after the wave before), then the boss. Two
 * seconds after the boss dies the level is won. Level 1 runs about 2000 frames before its boss,
 * level 12 about 3700. It stands still while tt.pause is odd.
 */
public class pass {

	// True from the start: the first game comes in through the upgrade guide, which does not set it.
	public static boolean couldUpDate = true;
	/** Set on every restart: the next update starts the level from its first wave. */
	public static boolean check = true;
	/** The running wave; waves is the boss's arrival, waves + 1 the fight, waves + 2 its end. */
	public static int ZL = 0;
	/** Frames since the last step of the script. */
	public static int createTime = 0;

	public void upDate() {
		if (tt.pause % 2 != 0)
			return;
		int L = tt.guankaNumNow;
		// Integer division: level 5 gives 10 waves of 3 + 1 = 4 enemies.
		int waves = 8 + L / 2;
		if (check) {
			check = false;
			ZL = 0;
			createTime = 0;
			tt.npcmng.num = 0;
		}
		createTime++;
		if (ZL < waves) {
			// Level 4: the first enemy comes at frame 180, the first multiple of 18 at or after
			// 200 - 20, then one every 18 frames.
			if (createTime >= 200 - 5 * L && createTime % 18 == 0) {
				// Colours cycle by wave, and so do the four ways of moving.
				int way = ZL % 4;
				// Ways 0 and 3 spread x: wave 0 gives 60, 150, 240 and 330 for num 0..3; the
				// modulo keeps x within 60..419.
				float x = way == 1 ? 40 : way == 2 ? 440 : 60 + (tt.npcmng.num * 90 + ZL * 50) % 360;
				tt.npcmng.create(ZL % 5 + 1, x, -40, way);
				tt.npcmng.num++;
				// The first game shows the right-special guide as the third wave comes in.
				if (tt.firstPlayGame && ZL == 2 && tt.npcmng.num == 1)
					Game.showZhiYin3 = true;
				// num and createTime restart together, so the next wave waits the full gap again.
				if (tt.npcmng.num >= 3 + L / 3) {
					ZL++;
					createTime = 0;
					tt.npcmng.num = 0;
				}
			}
		} else if (ZL == waves) {
			// 120 frames after the last enemy of the last wave.
			if (createTime >= 120) {
				// Levels 1, 5 and 9 use boss 1; levels 4, 8 and 12 use boss 4.
				tt.bossType = (L - 1) % 4 + 1;
				tt.npcmng.create(NpcManager.BOSS, 240, -100, 0);
				tt.bossExist = true;
				tt.bossSoundIsPlaying = true;
				t3.gameAudio.stopSound("gameMusic5");
				t3.gameAudio.playSound("boss");
				// The first game shows the left-special guide when the boss comes.
				if (tt.firstPlayGame)
					Game.showZhiYin2 = true;
				ZL++;
				createTime = 0;
			}
		} else if (ZL == waves + 1) {
			// The boss counts as gone once NpcManager has nulled its slot.
			boolean boss = false;
			for (int i = 0; i < tt.npcmng.length; i++) {
				if (tt.npcmng.npc[i] != null && tt.npcmng.npc[i].typeOfNpc == NpcManager.BOSS)
					boss = true;
			}
			if (!boss) {
				ZL++;
				createTime = 0;
			}
		} else if (createTime >= 120) {
			// The same steps as Game's guide path; 1 is odd, so gameplay stops behind the win screen.
			t3.gameAudio.stopSound("boss");
			couldUpDate = true;
			tt.winGame = true;
			tt.pause = 1;
			ZL = 0;
			createTime = 0;
			Win.onWinScene = true;
			t3.sceneMgr.getScene("game").showScene("win", false);
		}
	}
}
