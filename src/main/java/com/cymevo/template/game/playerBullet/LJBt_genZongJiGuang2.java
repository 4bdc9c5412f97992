/*
 * Runs the same beam as LJBt_genZongJiGuang, but anchored on playerLJ_22's position. Each upDate
 * locks onto the first occupied enemy slot when that enemy is inside the 480 by 800 field, takes
 * 0.01 hp from it and records where paint should flash the impact images. The beam's life still
 * depends on playerLJ_21's die flag and the player's hp, and hitCheck never reports a collision.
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
import com.cymevo.template.game.prop.playerLJ_22;

public class LJBt_genZongJiGuang2 extends playerBulletBase{
	int status;
	Image im,im2,im3;
	float h,angle;
	float vx,vy,effectX,effectY;
	boolean hiting;
	int timeOfBling;
	
	
	public LJBt_genZongJiGuang2() {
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

			g.drawImagef(im, x, y, 0.5f, 1, 1, h, 90-angle, -1);	
		
		
		if(hiting){
			// The impact image changes every two updates: counts 0–1 draw im2 and 2–3 draw im3.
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
		if(tt.playerHp<=0||playerLJ_21.liaoJi_JiGuang_Die){
			hp=0;
		}
		
		//锁定第一个非空的敌人
		x=playerLJ_22.X;
		y=playerLJ_22.Y;
		for(int i=0;i<tt.npcmng.length;i++){
			// Empty slots reset the beam, so with no enemies at all h stays 0 and nothing visible
			// is drawn.
			if(tt.npcmng.npc[i]==null){
				angle=0;
				h=0;
				continue;
			}
			if(tt.npcmng.npc[i].x>0&&tt.npcmng.npc[i].x<480&&tt.npcmng.npc[i].y>0&&tt.npcmng.npc[i].y<800){
				angle=T3Math.getAngle(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y);
				// Dividing by imHeight turns the pixel distance into a scale factor: 400 pixels
				// over a 200-pixel image stretches it twice.
				h=T3Math.getLength(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y)/imHeight;	
				tt.npcmng.npc[i].hp-=0.01f;
				effectX =tt.npcmng.npc[i].x;
				effectY=tt.npcmng.npc[i].y;
				hiting=true;
				break;
			}else {
				angle=0;
				h=0;
				// An off-field first enemy stops the search with the beam collapsed, even if later
				// slots hold visible enemies.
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
