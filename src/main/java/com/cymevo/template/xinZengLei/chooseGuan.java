/*
 * Level select: twelve buttons in a 3 by 4 grid with their numbers drawn over them. enter sets
 * each button's look from the unlock count and the played flags, a tap on an open level sets tt's
 * level fields and goes to the hangar, and the first visit shows the guide once.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * Level select. Levels up to tt.guanKaJieSuoNum can be chosen and lead to the hangar; played and
 * locked levels look apart. Also opens the about screen and the gift pack.
 */
public class chooseGuan extends Scene {

	/** Highest level passed, written by Win and tongGuan. */
	public static int numOfHadPassGuan;
	/** Static and saved, so the level-select guide is shown only on the first visit. */
	public static boolean firstToChooseGuan = true;

	/**
	 * One button per level, index i for level i+1.
	 */
	StateButton[] guan = new StateButton[12];
	ComboAction showAct, hideAct;

	public chooseGuan(String name) {
		super(name);
	}

	/** Level buttons stand in 3 columns and 4 rows. */
	static float guanX(int i) {
		// Column step 140: index 4 sits at x 240.
		return 100 + i % 3 * 140;
	}

	static float guanY(int i) {
		// Row step 120: index 4 sits at y 310.
		return 190 + i / 3 * 120;
	}

	/** Makes level n the one to play; shangDian.createBg reads guankaDa and guankaXiao. */
	public static void setGuan(int n) {
		tt.guankaNumNow = n;
		// Three small levels to each big one: level 5 gives guankaDa 2 and guankaXiao 2; level 12
		// gives 4 and 3.
		tt.guankaDa = (n - 1) / 3 + 1;
		tt.guankaXiao = (n - 1) % 3 + 1;
	}

	@Override
	public void init() {
		// 进入时由黑渐变到白，离开时由白渐变到黑
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());

		// States: 0 open, 1 played, 2 locked.
		Image[] looks = {t3.image("xuanGuan_btn"), t3.image("xuanGuan_btn_played"), t3.image("xuanGuan_btn_lock")};
		for (int i = 0; i < 12; i++) {
			// A final copy, so each anonymous button keeps its own level number.
			final int n = i + 1;
			guan[i] = new StateButton(guanX(i), guanY(i), looks) {
				@Override
				public void state_change(int state) {
					// tt.hadBuyLJ blocks every level (tt.java).
					if (tt.hadBuyLJ || n > tt.guanKaJieSuoNum)
						return;
					setGuan(n);
					chooseGuan.this.gotoScene("shangdian", true);
				}
			};
			addChild(guan[i]);
		}
		// The level numbers, over the buttons.
		addChild(new Layer(0, 0, 480, 800, 0, 0) {
			@Override
			public void paint(Graphics g) {
				for (int i = 0; i < 12; i++)
					g.drawNumber(t3.image("New_Ui_NumberN"), guanX(i), guanY(i) + 25, 0.5f, 0.5f, 0.8f, 0.8f, 0, i + 1, -3, -1);
			}
		});
		addChild(new StateButton(60, 750, t3.image("xuanGuan_btn_about")) {
			@Override
			public void state_change(int state) {
				chooseGuan.this.showScene("guanYu", false);
			}
		});
		addChild(new StateButton(420, 750, t3.image("New_Btn_liBao")) {
			@Override
			public void state_change(int state) {
				// The pack's close button comes back here (typeOfCome 3) and sets the flag again.
				tt.inChooseScene = false;
				liBao_zhuLi4.typeOfCome = 3;
				chooseGuan.this.showScene("liBao_zhuLi4", false);
			}
		});
	}

	@Override
	public void enter() {
		// Set on entry and cleared in exit and by the gift-pack button.
		tt.inChooseScene = true;
		t3.gameAudio.playSound("menuMusic");
		// Copied on every entry, so a level played since the last visit shows its played look.
		boolean[] played = {tt.hadPlayedGuan1, tt.hadPlayedGuan2, tt.hadPlayedGuan3, tt.hadPlayedGuan4,
				tt.hadPlayedGuan5, tt.hadPlayedGuan6, tt.hadPlayedGuan7, tt.hadPlayedGuan8, tt.hadPlayedGuan9,
				tt.hadPlayedGuan10, tt.hadPlayedGuan11, tt.hadPlayedGuan12};
		for (int i = 0; i < 12; i++)
			guan[i].setState(i >= tt.guanKaJieSuoNum ? 2 : played[i] ? 1 : 0);
	}

	@Override
	public void exit() {
		tt.inChooseScene = false;
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("xuanGuan_bg"), 0, 0, 0, 0, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		// Saved before the guide is shown, so it does not appear again after a restart. The
		// guide's button goes straight to the hangar, so level 1 is set for it.
		if (firstToChooseGuan) {
			firstToChooseGuan = false;
			// Written at once, so the flag holds even if the game stops during the guide.
			Main.data.fastPutBoolean("firstToChooseGuan", firstToChooseGuan);
			setGuan(1);
			showScene("zhiYin_xuanGuan", false);
		}
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
