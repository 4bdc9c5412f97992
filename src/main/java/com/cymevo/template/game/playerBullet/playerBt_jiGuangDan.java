/*
 * Sends a shot straight up at 1.5 times MainGame.lastTime() per update. Its image and draw scale
 * follow the ship type, which is tt.playerType when zhanJi.optionType is 0 and
 * tt.playerTypeOfYanShi otherwise. The size field is set from the horizontal offset to the player
 * given at construction.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.zhanJi;

public class playerBt_jiGuangDan extends playerBulletBase{
	Image im;
	float size;
	//与玩家的横向距离
	float rangeToPlayerX;
	
	public playerBt_jiGuangDan(float px,float py,float _rangeToPlayerX) {
		super();
		rangeToPlayerX=_rangeToPlayerX;
		x=px;
		y=py;
		hp=1;
		// The ship type must be 1 to 4. Otherwise im stays null and the getWidth call below fails.
		if(zhanJi.optionType==0){
			if(tt.playerType==1){
				im=tt.playerbtmng.im_playerBt2;
			}
			else if(tt.playerType==2){
				im=tt.playerbtmng.im_player2Bt;
			}
			else if(tt.playerType==3){
				im=tt.playerbtmng.im_player3Bt;
			}
			else if(tt.playerType==4){
				im=tt.playerbtmng.im_player4Bt;
			}
		}
		else{
			if(tt.playerTypeOfYanShi==1){
				im=tt.playerbtmng.im_playerBt2;
			}
			else if(tt.playerTypeOfYanShi==2){
				im=tt.playerbtmng.im_player2Bt;
			}
			else if(tt.playerTypeOfYanShi==3){
				im=tt.playerbtmng.im_player3Bt;
			}
			else if(tt.playerTypeOfYanShi==4){
				im=tt.playerbtmng.im_player4Bt;
			}
		}


		imWidth=im.getWidth();
		imHeight=im.getHeight();
		type=tp.PLAYERBT2;
		// An offset strictly inside ±30 gives size 2, exactly ±30 gives 0.6, and anything wider,
		// such as 45, keeps the default 0.
		if(rangeToPlayerX<30&&rangeToPlayerX>-30){
			size=2;
		}
		else if(rangeToPlayerX==30||rangeToPlayerX==-30){
			size=0.6f;
		}
	}
	
	@Override
	public void onHit(int damage) {
		
	}
	
	@Override
	public void paint(Graphics g) {
		// Drawing follows the same type that chose the image. Type 3 and types outside 1–4 draw
		// nothing.
		int shipType = zhanJi.optionType==0 ? tt.playerType : tt.playerTypeOfYanShi;
		if(shipType==1){
				// Type 1 is drawn at 0.7 scale on both axes, while type 4 is narrowed to 0.7 but
				// keeps full height.
				g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		}
		else if(shipType==2){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else if(shipType==3){
			//类型3不绘制
		}
		else if(shipType==4){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f, 1f, 0, -1);
		}
	}

	@Override
	public void upDate() {
		// This shot moves at a fixed rate that baoZou does not change.
		y-=(MainGame.lastTime()*1.5f);

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

}
