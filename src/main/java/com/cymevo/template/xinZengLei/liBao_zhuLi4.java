/*
 * Shows a gift-pack panel whose claim button starts a doBilling request with code "002", reporting
 * to MainGame.payCallback. The close button picks its return scene from the static typeOfCome,
 * which the opening scene must set before showing this one; shangDian sets 4, for example.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class liBao_zhuLi4 extends Scene{
	
	StateButton btn_liJiLingQu;
	/**
	 * Return target for the close button: 1 "win", 2 "fail", 3 "chooseguan", 4 "shangdian". Any
	 * other value, including the initial 0, leaves the close button with no effect. It is static,
	 * so it keeps its value across openings until overwritten.
	 */
	public static int typeOfCome=0;
	
	public liBao_zhuLi4(String name) {
		super(name);
	}

	@Override
	public void init() {
		btn_liJiLingQu=new StateButton(241, 555, t3.image("New_lingQuLiBao_btn")) {

			@Override
			public void state_change(int state) {
				// Billing starts on any state change, whatever the new state value is.
				GameInterface.doBilling(MainGame.d_activity, true, true, "002", null,
				MainGame.payCallback);
			}
			
		};
		addChild(btn_liJiLingQu);
		addChild(new Button(444, 290, t3.image("New_X")) {

			@Override
			public void down(int pointerId) {
				if (typeOfCome == 1) {
					liBao_zhuLi4.this.back2Scene("win");
				}
				if (typeOfCome == 2) {
					liBao_zhuLi4.this.back2Scene("fail");
				}
				if (typeOfCome == 3) {
					liBao_zhuLi4.this.back2Scene("chooseguan");
					// The chooseguan and shangdian targets also set their tt scene flag back to
					// true; shangDian clears inShangDianScene when it opens this panel.
					tt.inChooseScene = true;
				}
				if (typeOfCome == 4) {
					liBao_zhuLi4.this.back2Scene("shangdian");
					tt.inShangDianScene = true;
				}
			}

		});
	}

	@Override
	public void enter() {
		
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240.0F, 400f, 0.5F, 0.5F, 10.0F, 10.0F, 0.0F, -1);
		g.drawImagef(t3.image("New_liBao_zhuLi"), 240.0F, 410f, 0.5F, 0.5F, 1.0F, 1.0F, 0.0F, -1);
	}

	@Override
	public void upDate() {
		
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
