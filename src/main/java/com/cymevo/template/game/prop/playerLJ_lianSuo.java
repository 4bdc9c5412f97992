/*
 * Wingman prop that never moves by itself. Each update places it at a fixed horizontal offset from
 * the ship, or from the shop slot on the showcase layer, and counts updates so it fires on a fixed
 * period.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

/**
 * lianSuo wingman (prop 11): keeps 60 to the right of its ship when _x is above 480 (the shop
 * passes 560 and 400), else 60 to the left, and fires LJBt_lianSuo (type 112).
 */
public class playerLJ_lianSuo extends propBase {
	float dx;
	int btTime;
	FrameAnimation fa;

	public playerLJ_lianSuo(float _x, float _y) {
		hp = 1;
		// Only _x is used, and only to pick the side; the position comes from upDate.
		dx = _x > 480 ? 60 : -60;
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(tt.propmng.fs_LJ2_normal);
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
	}

	@Override
	public void upDate() {
		fa.upDate();
		// The unit dies together with the player.
		if( tt.playerHp <= 0 )
			hp = 0;
		// On the showcase layer it follows the slot of the shown ship type.
		if( tt.playerOnZhanShi ){
			x = New_shangDian_playerLayer.x[tt.playerType-1] + dx;
			y = New_shangDian_playerLayer.y;
		}else{
			x = tt.playerX + dx;
			y = tt.playerY;
		}
		// Counting before fire means the first shot comes on update 30, or on update 10 while
		// tt.baoZou is set.
		btTime++;
		fire();
	}

	void fire() {
		// baoZou triples the rate: one shot every 10 updates instead of 30.
		if( btTime % (tt.baoZou ? 10 : 30) == 0 )
			tt.playerbtmng.create(112, x, y, 0);
	}
}
