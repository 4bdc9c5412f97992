/*
 * A fixed-size pool of player bullets. create puts a new bullet in the first empty slot, choosing
 * its class from a numeric type code. Each frame, upDate runs the enemy manager's hit check on
 * every live bullet, then the bullet's own update, and frees the slot when the bullet dies or
 * leaves the bounds. paint draws every live bullet. The constructor loads the shared images and
 * builds the laser sequence that playerBt_jiGuangDuan reads through tt.playerbtmng, so the manager
 * must exist before such a bullet is created.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//玩家子弹管理
public class playerBulletManager {

	/**
	 * Pool capacity, fixed at construction. Once every slot is filled, create adds nothing.
	 */
	public int	length;

	public playerBulletBase[] playerbt;
	Image im_daoDan1;
	Image im_daoDan2;

	/**
	 * This field initializer runs before the constructor body, unlike the other images, which are
	 * loaded there.
	 */
	Image im_playerBt2 = t3.image("a_playerBt1");
	Image im_playerBt4;
	Image im_playerBt6;
	Image im_playerBt5;
	Image im_playerBt5_1;
	Image im_playerBt8;

	Image im_DaZhaoLXDaoDan;//大招 导弹
	Image im_DaZhaoCYGuangDan;

	Image im_daZhaoBrief_tuoWei;//简洁 尾焰
	Image im_star_lightRed;
	Image im_star_blue;
	Image im_star_green;
	Image im_star_lightYellow;
	Image im_star_orange;
	Image im_star_red;

	Image im_player2Bt;

	Image[] jiGuangNow;
	FrameSequence fs_lightning;
	Image im_player3Bt;
	Image im_player4Bt;
	Image im_DaZhaoFHBird;//FH 大招
	FrameSequence fs_DaZhaoFHJiGuang;

	/*--激光纹理和序列帧--*/
	Image[] lJ_BT_JiGuang;
	/**
	 * Built once here and shared by every laser segment, each of which plays it in its own
	 * FrameAnimation.
	 */
	FrameSequence fs_LJ_BT_JiGuang;//激光长条状序列帧
	public playerBulletManager(int max){
		length=max;
		playerbt = new playerBulletBase[length];
			
			im_playerBt4=t3.image("a_playerBt4");
			im_playerBt6 = t3.image("a_playerBt6");
			im_playerBt5 = t3.image("playerBt_dianJiangPao_green");
			im_playerBt5_1 = t3.image("a_playerBt5_1");
			im_playerBt8 = t3.image("tuoweiBullet");
			
			im_player2Bt = t3.image("playerBtFH");
			im_player3Bt = t3.image("playerBtLX");
			im_player4Bt = t3.image("playerBtMY");
			
			im_DaZhaoFHBird = t3.image("DZ_FH_bird");
			im_DaZhaoLXDaoDan = t3.image("DZ_LX_daoDan");
			im_DaZhaoCYGuangDan = t3.image("DZ_CY_bullet");
			
			im_daZhaoBrief_tuoWei = t3.image("star_yellow");
		im_star_lightRed = t3.image("star_lightRed");
		im_star_blue = t3.image("star_blue");
		im_star_green = t3.image("star_green");
		im_star_lightYellow = t3.image("star_lightYellow");
		im_star_orange = t3.image("star_orange");
		im_star_red = t3.image("star_red");
		
		lJ_BT_JiGuang =  new Image[]{
			t3.image("LJ_BT_JiGuang1"),
			t3.image("LJ_BT_JiGuang2"),
			t3.image("LJ_BT_JiGuang3"),
			t3.image("LJ_BT_JiGuang4"),
			t3.image("LJ_BT_JiGuang5"),
			t3.image("LJ_BT_JiGuang6")
		};
		fs_LJ_BT_JiGuang = new FrameSequence("jiGuangNow", 105, 515);
		// Six frames go in, in order. Each gets the same offsets 0, 0 and the same last argument,
		// 80.
		for(int i=0; i<6; i++)
		{
			fs_LJ_BT_JiGuang.addFrame(lJ_BT_JiGuang[i], 0, 0, 80);
		}
	}
	/**
	 * Slots are drawn in index order, so a bullet in a higher slot draws over one in a lower slot.
	 */
	public void paint(Graphics g){
		for(int i=0; i<length; i++){
			if(playerbt[i] != null)
				playerbt[i].paint(g);
		}
	}
	public void upDate(){
		for(int i=0; i<length; i++)
		{
			if(playerbt[i] != null){
				// Collision is tested at the position left by the previous update, before this
				// frame's movement.
				tt.npcmng.hitCheck(playerbt[i]);
				playerbt[i].upDate();
				// A bullet is kept only while hp > 0 and x stays within -300 to 780 and y within
				// -100 to 1100. For example, a bullet at y = -101 after its update is cleared. The
				// check follows the update, so a bullet that kills itself in upDate is never
				// painted again.
				if((playerbt[i].hp<=0) || (playerbt[i].x<-300) ||
						(playerbt[i].y<-100) || 
						(playerbt[i].x>780) ||
						(playerbt[i].y>1100))
				{
					playerbt[i] = null;
				}
			}
		}
	}
	/**
	 * Only the first null slot is used. An unrecognised type leaves that slot null and still
	 * returns, so nothing is created. When the pool is full the loop ends without creating
	 * anything.
	 */
	public void create(int type, float _x, float _y, float _angle)
	{
		for(int i=0; i<length; i++){
			if(playerbt[i] != null)
				continue;
			// Some constructors ignore _angle, and types 110 and 111 ignore the position as well.
			switch(type){
			case 2:
				playerbt[i]=new playerBt2(_x, _y);
				break;
			case 4:
				playerbt[i]=new playerBt4(_x, _y,_angle);
				break;
			case 5:
				playerbt[i]=new playerBt5(_x,_y,_angle);
				break;
			case 6:
				playerbt[i]=new playerBt6(_x, _y, _angle);
				break;
			case 7:
				playerbt[i]=new playerBt7(_x,_y);
				break;
			case 8:
				playerbt[i]=new playerBt8(_x,_y,_angle);
				break;
			case 9:
				playerbt[i]=new playerBt9(_x,_y,_angle);
				break;
			case 10:
				playerbt[i]=new playerBt10(_x,_y,_angle);
				break;
			case 11:
				playerbt[i] = new playerBt_DaZhaoFH(_x, _y, _angle);
				break;
			case 12:
				playerbt[i] = new playerBt_DaZhaoBird(_x, _y);
				break;
			case 13:
				playerbt[i] = new playerBt_DaZhaoLXJiGuang(_x, _y);
				break;
			case 14:
				playerbt[i] = new playerBt_DaZhaoLXDaoDan(_x, _y);
				break;
			case 15:
				playerbt[i] = new playerBt_DaZhao_brief(_x, _y);
				break;
			case 16:
				playerbt[i] = new playerBt_DaZhao_brief_tuoWei(_x, _y, _angle);
				break;
			case 17:
				playerbt[i] = new playerBt_DaZhaoColorful(_x, _y, _angle);
				break;
			case 18:
				playerbt[i] = new playerBt_DaZhaoColorful_tuoWei(_x, _y);
				break;

			// Type 114 is the laser segment above. For it the angle argument picks which side unit
			// it follows.
			case 103:
				playerbt[i] = new playerBt_jiGuangDan(_x, _y, _angle);
				break;
			case 104:
				playerbt[i] = new playerBt_fenCha(_x, _y, _angle);
				break;
			case 105:
				playerbt[i] = new playerBt_FH_headBodyWing(_x, _y, _angle);
				break;
			case 106:
				playerbt[i] = new playerBt_guangDan(_x, _y);
				break;
			case 107:
				playerbt[i] = new playerBt_jiGuangNow(_x, _y);
				break;
			case 108:
				playerbt[i] = new playerBt_genZong(_x, _y);
				break;
			case 109:
				playerbt[i] = new playerBt_tuoWeiGenZong(_x, _y, _angle);
				break;

			case 110:
				playerbt[i]=new LJBt_genZongJiGuang();
				break;
			case 111:
				playerbt[i]=new LJBt_genZongJiGuang2();
				break;
			case 112:
				playerbt[i]=new LJBt_lianSuo(_x, _y);
				break;
			case 113:
				playerbt[i]=new LJBt_stars(_x, _y, _angle);
				break;
			case 114:
				playerbt[i] = new playerBt_jiGuangDuan(_x, _y, _angle);
				break;
			case 115:
				playerbt[i] = new playerBt_angle_v(_x, _y, _angle);
				break;
			case 116:
				playerbt[i] = new playerBt_angleChange(_x, _y, _angle);
				break;

			case 200:
				playerbt[i] = new effect_playerFH_wing(_x, _y, _angle);
				break;
			case 201:
				playerbt[i] = new PlayerBt_FH_Zhu(_x, _y, _angle);
				break;
			case 202:
				playerbt[i] = new PlayerBt_FH_wanQuBt(_x, _y, _angle);
				break;

			case 203:
				playerbt[i] = new player4Bt_angleChange(_x, _y, _angle);
				break;
			case 501:
				playerbt[i] = new PLAYERBT5_1(_x, _y, _angle);
				break;
			case 1000:
				playerbt[i]=new playerBt8_lianSuo(_x, _y, _angle);
				break;
			case 1001:
				playerbt[i]=new playerBt3_dianCiPao(_x, _y, _angle);
				break;
			case 1002:
				playerbt[i]=new playerBt2_huiXuanBt_jianSu(_x,_y, _angle);
				break;
			case 1003:
				playerbt[i]=new playerBt11_chongJiDan(_x, _y, _angle);
				break;
			case 1004:
				playerbt[i]=new playerBt_jiGuangFinal(_x, _y, _angle);
				break;
			case 1005:
				playerbt[i]=new playerBt_Up(_x, _y);
			default:
				break;
			}
			// Returning here limits each call to at most one bullet, even when several slots are
			// free.
			return;
		}
	}
}
