/*
 * Reuses the trail's fade and shrink but passes side 0, so it stays in place while it fades.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Fading trail like playerBt_DaZhao_brief_tuoWei, with the colourful image; nothing creates it yet. */
public class playerBt_DaZhaoColorful_tuoWei extends playerBt_DaZhao_brief_tuoWei{
	public playerBt_DaZhaoColorful_tuoWei(float px,float py) {
		super(px,py,0,tt.playerbtmng.im_DaZhaoCYGuangDan);
	}
}
