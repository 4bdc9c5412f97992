/*
 * Wide laser that stays at its creation offset, burns whatever the flag says and dies when the
 * special clears tt.daZhaoPeiJianXianShi.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/**
 * Laser column of the ship 3/4 specials: a wide playerBt_jiGuangNow kept at the offset it
 * was created at, lasting until the special clears tt.daZhaoPeiJianXianShi.
 */
public class playerBt_DaZhaoLXJiGuang extends playerBt_jiGuangNow{
	public playerBt_DaZhaoLXJiGuang(float px,float py) {
		super(px,py);
		// Storing the offset lets the inherited upDate place the beam at tt.playerX+dx on every
		// update.
		dx=px-tt.playerX;
	}

	@Override
	float width() {
		// Width 3 hurts 0.3 per update and reaches 156 beyond an enemy's half width.
		return 3;
	}

	@Override
	boolean on() {
		// Always on, so it draws and burns whatever tt.zhuFire says.
		return true;
	}

	@Override
	public void upDate() {
		super.upDate();
		if(!tt.daZhaoPeiJianXianShi)
			hp=0;
	}
}
