/*
 * Sends a large projectile up the screen that damages every enemy it overlaps once that enemy is
 * below y=30. Every fourth update it also spawns two projectiles of kind 16 through
 * tt.playerbtmng. Its scale comes from tt.firePowerLv, or from New_shangDian_playerLayer.LV when
 * tt.playerOnZhanShi is set, and is 1 under baoZou. The hit box is scaled by the same factor.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

import java.util.Random;

public class playerBt_DaZhao_brief extends playerBulletBase{
	Image im;
	int time;
	Random r;
	int ySkewing;
	float size;
	
	
	public playerBt_DaZhao_brief(float px,float py) {
		super();
		x=px;
		y=py;
		hp=1;
		im=tt.playerbtmng.im_DaZhaoFHBird;
		time=0;
		r=new Random();
		ySkewing=0;
		if(!tt.playerOnZhanShi){
			if(!tt.baoZou){
				// Levels outside 1 to 7 match no branch and leave size at its default 0, which
				// gives a zero hit box and an invisible image.
				if(tt.firePowerLv==1||tt.firePowerLv==2||tt.firePowerLv==3){
					size=0.5f;			
				}
				else if(tt.firePowerLv==4){
					size=0.6f;
				}
				else if(tt.firePowerLv==5){
					size=0.7f;
				}
				else if(tt.firePowerLv==6){
					size=0.85f;
				}
				else if(tt.firePowerLv==7){
					size=1.0f;
				}
			}
			else{
				size=1;
			}	
		}else {
			if(!tt.baoZou){
				if(New_shangDian_playerLayer.LV==1||New_shangDian_playerLayer.LV==2||New_shangDian_playerLayer.LV==3){
					size=0.5f;			
				}
				else if(New_shangDian_playerLayer.LV==4){
					size=0.6f;
				}
				else if(New_shangDian_playerLayer.LV==5){
					size=0.7f;
				}
				else if(New_shangDian_playerLayer.LV==6){
					size=0.85f;
				}
				else if(New_shangDian_playerLayer.LV==7){
					size=1.0f;
				}
			}
			else{
				size=1;
			}	
		}


		

		
		imHeight=im.getHeight()*size;
		imWidth=im.getWidth()*size;
	
		
	
		
	}
	@Override
	public void onHit(int damage) {

	}
	@Override
	public void paint(Graphics g) {
			// The image is drawn three times taller than the size-scaled hit box.
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1*size, 3*size, 0, -1);
	}

	@Override
	public void upDate() {
		
		if(!tt.baoZou){
			y-=(MainGame.lastTime()*1.5f);
		}
		else {
			y-=(MainGame.lastTime()*2);
		}

		
		for(int i=0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i]==null){
				continue;
			}
			// The boxes overlap when the centre distance on each axis is less than half the summed
			// sizes: widths 40 and 60 overlap when |dx|<50.
			if(Math.abs(tt.npcmng.npc[i].x-x)<(imWidth+tt.npcmng.npc[i].imWidth)/2&&Math.abs(tt.npcmng.npc[i].y-y)<(imHeight+tt.npcmng.npc[i].imHeight)/2){
				if(tt.npcmng.npc[i].y>30){
					if(!tt.baoZou){
						// Damage is 1.3 per fire-power level, so level 5 takes 6.5 hp; under
						// baoZou it is a flat 13.
						tt.npcmng.npc[i].hp-=(1.3f*tt.firePowerLv);
					}
					else{
						tt.npcmng.npc[i].hp-=13;
					}
					
					// The loop goes on after hp is set to 0, so every overlapping enemy is damaged
					// in the same update.
					hp=0;				
				}
			}
		}
		time++;
		if(time%4==0){
			// r.nextInt()%30 lies between -29 and 29, and abs maps it to a 0–29 downward offset
			// for both spawns.
			ySkewing=Math.abs(r.nextInt()%30);
			// The two spawns sit a quarter of the bullet's width to the right and to the left of
			// centre.
			tt.playerbtmng.create(16, x+imWidth/4, y+ySkewing,2);
			tt.playerbtmng.create(16, x-imWidth/4, y+ySkewing,1);
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

}
