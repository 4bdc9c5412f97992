/*
 * Shows a selection scene for four LJ types. Each button in the row writes its type number, 1 to
 * 4, into tt.typeOfLJ. Each paint call reads that value, shows the chosen button in state 0 and
 * the rest in state 1, and draws the chosen type's icon, description image and a number. If
 * typeOfLJ is outside 1 to 4, only the background is drawn and the button states stay as they
 * were.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class buyLJScene extends Scene {

	StateButton lJ_normal;
	StateButton LJ_sanDan;
	StateButton LJ_lianSuo;
	StateButton LJ_jiGuang;
	
	public buyLJScene(String name) {
		super(name);
	}

	@Override
	public void init() {
		// The buttons sit 100 apart in x (90 to 390), all at y 520, and carry types 1 to 4 in that
		// order.
		lJ_normal = button(90, "Btn_LJ_normal", 1);
		LJ_sanDan = button(190, "BtnLJ_sanDan", 2);
		LJ_lianSuo = button(290, "Btn_LJ_lianSuo", 3);
		LJ_jiGuang = button(390, "Btn_LJ_jiGuang", 4);
	}

	/** A button in the row under the offer; a tap on it chooses its type. */
	private StateButton button(float x, String image, final int type) {
		// The state passed to state_change is ignored. The tap only stores the captured type, and
		// paint then sets every button's visible state from it.
		StateButton b = new StateButton(x, 520, t3.image(image)) {
			@Override
			public void state_change(int state) {
				tt.typeOfLJ = type;
			}
		};
		addChild(b);
		return b;
	}

	@Override
	public void enter() {
		// The tt.inBuyLJScene flag is true only between enter and exit.
		tt.inBuyLJScene = true;
	}

	@Override
	public void exit() {
		tt.inBuyLJScene = false;
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef( t3.image("buyLJ_bg"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
		
		// The states are set again on every paint call, so the highlight follows tt.typeOfLJ even
		// if the value is changed outside this scene.
		if( tt.typeOfLJ == 1 ){
			
			lJ_normal.setState(0);
			LJ_sanDan.setState(1);
			LJ_lianSuo.setState(1);
			LJ_jiGuang.setState(1);
			
			g.drawImagef( t3.image("Btn_LJ_normal"), 130, 405, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawImagef( t3.image("jieShao_normal"), 258, 373, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			// The figure drawn is 1000 plus 500 times the type: 1500, 2000, 2500 and 3000 for
			// types 1 to 4.
			g.drawNumber( t3.image("shuiZiN"), 190, 330, 0f, 0.5f, 0.6f, 0.6f, 0f, 1500, -5, -1 );
		} else if( tt.typeOfLJ == 2 ){
			
			lJ_normal.setState(1);
			LJ_sanDan.setState(0);
			LJ_lianSuo.setState(1);
			LJ_jiGuang.setState(1);
			
			g.drawImagef( t3.image("BtnLJ_sanDan"), 130, 405, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawImagef( t3.image("jieShao_sanDan"), 258, 373, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawNumber( t3.image("shuiZiN"), 190, 330, 0f, 0.5f, 0.6f, 0.6f, 0f, 2000, -5, -1 );
		} else if( tt.typeOfLJ == 3 ){
			
			lJ_normal.setState(1);
			LJ_sanDan.setState(1);
			LJ_lianSuo.setState(0);
			LJ_jiGuang.setState(1);
			
			g.drawImagef( t3.image("Btn_LJ_lianSuo"), 130, 405, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawImagef( t3.image("jieShao_lianSuo"), 258, 373, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawNumber( t3.image("shuiZiN"), 190, 330, 0f, 0.5f, 0.6f, 0.6f, 0f, 2500, -5, -1 );
		} else if( tt.typeOfLJ == 4 ){
			
			lJ_normal.setState(1);
			LJ_sanDan.setState(1);
			LJ_lianSuo.setState(1);
			LJ_jiGuang.setState(0);
			
			g.drawImagef( t3.image("Btn_LJ_jiGuang"), 130, 405, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawImagef( t3.image("jieShao_jiGuan"), 258, 373, 0.5f, 0.5f, 1f, 1f, 0f, -1 );
			g.drawNumber( t3.image("shuiZiN"), 190, 330, 0f, 0.5f, 0.6f, 0.6f, 0f, 3000, -5, -1 );
		}
		
		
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
	public boolean KeyPressed(int key_code, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key_code, KeyEvent e) {
		return false;
	}
	
}
