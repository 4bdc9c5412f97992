/*
 * Builds every player frame sequence once from named images and holds a fixed number of player
 * slots, which Paint and upDate walk in order and create fills. Players read the sequences they
 * need from tt.playermng, for example player4 takes fs_shan, fs_player4 and fs_player4Reverse, so
 * a manager has to be assigned there before create builds one. While tt.playerHp is above zero,
 * upDate runs bullet and prop hit checks for each player before its own Update.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 	描述：	管理角色类
 */
public class playerManager {

	/**
	 * Slot count fixed at construction; create does nothing once every slot is filled.
	 */
	public int length;
	public playerBase[] player;
	Image[] shan;
	FrameSequence fs_shan;
	Image[] lvUp;
	public FrameSequence fs_LvUp;
	Image[] player1;
	public FrameSequence fs_player1;
	public FrameSequence fs_player1Reverse;
	Image[] player2;
	public FrameSequence fs_player2;
	public FrameSequence fs_player2Reverse;
	Image[] player3;
	public FrameSequence fs_player3;
	public FrameSequence fs_player3Reverse;
	Image[] player3BaoZou;
	public FrameSequence fs_player3BaoZou;
	Image[] player4;
	public FrameSequence fs_player4;
	public FrameSequence fs_player4Reverse;
	

	public playerManager(int max)
	{
		length=max;
		player=new playerBase[length];
		shan=new Image[3];
		shan[0]=t3.image("shan1");
		shan[1]=t3.image("shan2");
		shan[2]=t3.image("shan3");
		// Three flash frames of 100 each, one per shan image in order.
		fs_shan=new FrameSequence("player_shan",18,18);
		for(int i=0;i<3;i++)
			fs_shan.addFrame(shan[i], 0, 0, 100);
		lvUp=new Image[4];
		lvUp[0]=t3.image("LvUp1");
		lvUp[1]=t3.image("LvUp2");
		lvUp[2]=t3.image("LvUp3");
		lvUp[3]=t3.image("LvUp4");
		fs_LvUp=new FrameSequence("lvUp",146,30);
		for(int i=0;i<4;i++)
			fs_LvUp.addFrame(lvUp[i], 0, 0, 200);
		player1=new Image[8];
		player1[0]=t3.image("player1_1");
		player1[1]=t3.image("player1_2");
		player1[2]=t3.image("player1_3");
		player1[3]=t3.image("player1_4");
		player1[4]=t3.image("player1_5");
		player1[5]=t3.image("player1_6");
		player1[6]=t3.image("player1_7");
		player1[7]=t3.image("player1_8");
		fs_player1=new FrameSequence("player1",118,112);
		for(int i=0;i<8;i++)
		{
			fs_player1.addFrame(player1[i], 0, 0, 100);
		}
		fs_player1Reverse=new FrameSequence("player1Reverse",118,112);
		// The reverse runs from index 7 down to 1, seven frames, leaving out the first image.
		for(int i=7;i>0;i--)
		{
			fs_player1Reverse.addFrame(player1[i], 0, 0, 100);
		}
		player2=new Image[8];
		player2[0]=t3.image("player2_1");
		player2[1]=t3.image("player2_2");
		player2[2]=t3.image("player2_3");
		player2[3]=t3.image("player2_4");
		player2[4]=t3.image("player2_5");
		player2[5]=t3.image("player2_6");
		player2[6]=t3.image("player2_7");
		player2[7]=t3.image("player2_8");
		fs_player2=new FrameSequence("player2",115,141);
		for(int i=0;i<8;i++)
		{
			fs_player2.addFrame(player2[i], 0, 0, 100);
		}
		fs_player2Reverse=new FrameSequence("player2reverse",115,141);
		for(int i=7;i>0;i--)
		{
			fs_player2Reverse.addFrame(player2[i], 0, 0, 100);
		}
		player3=new Image[5];
		player3[0]=t3.image("player3_1");
		player3[1]=t3.image("player3_2");
		player3[2]=t3.image("player3_3");
		player3[3]=t3.image("player3_4");
		player3[4]=t3.image("player3_5");
		
		fs_player3=new FrameSequence("player3",384,200);
		// The forward sequence uses indices 0 to 3 and the reverse 3 down to 1.
		for(int i=0;i<4;i++)
		{
			fs_player3.addFrame(player3[i], 0, 0, 100);
		}
		fs_player3Reverse=new FrameSequence("player3reverse",384,200);
		for(int i=3;i>0;i--)
		{
			fs_player3Reverse.addFrame(player3[i], 0, 0, 100);
		}
		player3BaoZou=new Image[8];
		player3BaoZou[0]=t3.image("player3_baoZou1");
		player3BaoZou[1]=t3.image("player3_baoZou2");
		player3BaoZou[2]=t3.image("player3_baoZou3");
		player3BaoZou[3]=t3.image("player3_baoZou4");
		player3BaoZou[4]=t3.image("player3_baoZou5");
		player3BaoZou[5]=t3.image("player3_baoZou6");
		player3BaoZou[6]=t3.image("player3_baoZou7");
		player3BaoZou[7]=t3.image("player3_baoZou8");
		
		fs_player3BaoZou=new FrameSequence("player3baoZou",430,224);
		for(int i=0;i<8;i++)
		{
			fs_player3BaoZou.addFrame(player3BaoZou[i], 0, 0, 100);
		}		
		player4=new Image[5];
		player4[0]=t3.image("player4_1");
		player4[1]=t3.image("player4_2");
		player4[2]=t3.image("player4_3");
		player4[3]=t3.image("player4_4");
		player4[4]=t3.image("player4_5");		
		fs_player4=new FrameSequence("player4",409,263);
		for(int i=0;i<5;i++)
		{
			fs_player4.addFrame(player4[i], 0, 0, 100);
		}
		fs_player4Reverse=new FrameSequence("player4reverse",409,263);
		// Four reverse frames, indices 4 down to 1, ending on player4_2; player4 shows player4_1
		// as its still image after this ends.
		for(int i=4;i>0;i--)
		{
			fs_player4Reverse.addFrame(player4[i], 0, 0, 100);
		}
	}

	public void Paint(Graphics g) {
		for(int i=0;i<length;i++)
		{
			// While tt.playerHp is zero or below, no player is drawn, checked or updated.
			if(player[i]!=null&&tt.playerHp>0)
			{
				player[i].Paint(g);
			}
		}
	}

	public void upDate()
	{
		for(int i=0;i<length;i++)
		{
			if(player[i]!=null&&tt.playerHp>0)
			{
				// Hit checks run before Update, so collisions are judged at the position from the
				// previous update.
				tt.npcbtmng.hitCheck(player[i]);
				tt.propmng.hitCheck(player[i]);
				player[i].Update();
			}
		}
	}

	/*
	 * 描述：创建一个角色
	 */
	public void create(int type,float x,float y)
	{
		// Only the first empty slot is used; the break after the switch stops the search even when
		// type matches no case, leaving that slot null.
		for(int i=0;i<length;i++)
		{
			if(player[i]==null)
			{
				// x and y are not passed on; each class sets its own start, e.g. player4 at
				// (240,780).
				switch(type)
				{
				case 1:
					player[i]=new player1();
					break;
				case 2:
					player[i]=new player2();
					break;
				case 3:
					player[i]=new player3();
					break;
				case 4:
					player[i]=new player4();
					break;
				}
				break;
			}
		}
	}
}
