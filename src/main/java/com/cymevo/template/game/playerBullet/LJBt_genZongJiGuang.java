/*
 * Draws a beam from playerLJ_21's current position to an enemy and slowly drains that enemy's hp.
 * Each upDate re-anchors the beam, takes the first occupied enemy slot and, if that enemy is
 * inside the 480 by 800 field, aims at it, takes 0.01 hp and stores its position for the impact
 * flash that paint draws. hitCheck always returns false, so damage comes only from the direct
 * subtraction in upDate.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.prop.playerLJ_21;

public class LJBt_genZongJiGuang extends playerBulletBase{
	int status;
	Image im,im2,im3;
	float h,angle;
	float vx,vy,angle2,h2,typeOfNpc,effectX,effectY,effectX2,effectY2;
	boolean hiting;
	int timeOfBling;
	
	
	public LJBt_genZongJiGuang() {
		super();
		hp=1;
		im=t3.image("playerBt_jiGuang_Small");
		imWidth=im.getWidth();
		imHeight=im.getHeight();
		type=tp.PLAYER2;
		h=1;
		angle=0;
		im2=t3.image("xiaoJiGuang_beFight1");
		im3=t3.image("xiaoJiGuang_beFight2");
	}
	
	@Override
	public void paint(Graphics g) {
		//左激光只用状态1

			g.drawImagef(im, x, y, 0.5f, 1, 1, h, 90-angle, -1);	
		
		if(hiting){
			// timeOfBling%4<2 swaps the impact image every two updates: counts 0 and 1 show im2,
			// counts 2 and 3 show im3.
			if(timeOfBling%4<2){
				g.drawImagef(im2, effectX, effectY, 0.5f, 0.5f, 1, 1, 0, -1);				
			}else {
				g.drawImagef(im3, effectX, effectY, 0.5f, 0.5f, 1, 1, 0, -1);			
			}
		}
		
	}
	
	@Override
	public void upDate() {
		timeOfBling++;
		hiting=false;
		// hp is only set to 0 here, so the beam stays alive until the player has no hp or the
		// shared die flag is raised.
		if(tt.playerHp<=0||playerLJ_21.liaoJi_JiGuang_Die){
			hp=0;
		}
		
		//锁定第一个非空的敌人
		x=playerLJ_21.X;
		y=playerLJ_21.Y;
		for(int i=0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i]==null){
				angle=0;
				h=0;
				continue;
			}
			if(tt.npcmng.npc[i].x>0&&tt.npcmng.npc[i].x<480&&tt.npcmng.npc[i].y>0&&tt.npcmng.npc[i].y<800){
				angle=T3Math.getAngle(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y);
				// h is the beam's vertical scale, so the image reaches exactly to the target: a
				// distance of 300 with imHeight 100 gives h=3.
				h=T3Math.getLength(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y)/imHeight;	
				tt.npcmng.npc[i].hp-=0.01f;
				effectX =tt.npcmng.npc[i].x;
				effectY=tt.npcmng.npc[i].y;
				hiting=true;
				typeOfNpc=tt.npcmng.npc[i].typeOfNpc;
				break;
			}else {
				angle=0;
				h=0;
				// The first occupied slot decides alone: if that enemy is off the field the beam
				// collapses and later enemies are not checked.
				break;
			}
			
		}		
		
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int damage) {
		
	}

}
