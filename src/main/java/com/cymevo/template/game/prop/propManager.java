/*
 * Keeps a fixed array of prop objects that are created, advanced, drawn and hit-tested together.
 * create puts a new prop of the chosen type code into the first null slot. upDate advances each
 * prop and clears its slot once its hp is 0 or less, which frees the slot for later create calls.
 * paint and hitCheck pass through to every non-null slot. The constructor also loads named images
 * and builds frame sequences for the player-hit effect and several LJ sets.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class propManager {

	/**
	 * Every loop here runs to length, not prop.length, so the two must stay equal; the constructor
	 * sets both from max.
	 */
	public int length;
	/**
	 * A null entry marks a free slot. Entries are only added by create and only cleared by upDate.
	 */
	public propBase[] prop;
	
	Image coinImage = t3.image("effect_tail1");
	
	FrameSequence fs_playerBeHitted; 
	Image[] LJ1_normal;
	FrameSequence fs_LJ1_normal;
	Image[] LJ1_baoZou;
	FrameSequence fs_LJ1_baoZou;
	Image[] LJ2_normal;
	FrameSequence fs_LJ2_normal;
	Image[] LJ2_baoZou;
	FrameSequence fs_LJ2_baoZou;
	Image[] LJ3_baoZou;
	FrameSequence fs_LJ3_baoZou;
	Image[] LJ4_baoZou;
	FrameSequence fs_LJ4_baoZou;
	Image[] LJ2_wing;
	FrameSequence fs_LJ2_wing;
	Image[] LJ3_wing;
	FrameSequence fs_LJ3_wing;
	Image[] LJ4_wing;
	FrameSequence fs_LJ4_wing;
	
	public propManager( int max ){
		this.length = max;
		prop = new propBase[this.length];
		
		// Frames come from the "playerBeHit" imageset under the keys "0" to "11", so the set must
		// hold all 12 or the lookups fail.
		fs_playerBeHitted = new FrameSequence("playerBeHit",56,56);
		for( int i=0;i<12;i++ ){
			fs_playerBeHitted.addFrame( t3.imgMgr.getImageset("playerBeHit").getImage(i+""),0,0,30);
		}
		
		LJ1_normal = new Image[]{
				t3.image("LJ1_normal1"),
				t3.image("LJ1_normal2"),
				t3.image("LJ1_normal3"),
				t3.image("LJ1_normal4")
		};
		// Each loop bound below must equal the length of the array just built (4 here), or the
		// loop either skips images or reads past the end.
		fs_LJ1_normal = new FrameSequence("LJ1_normal",30,48);
		for( int i=0;i<4;i++ ){
			fs_LJ1_normal.addFrame( LJ1_normal[i],0,0,100 );
		}
		
		LJ1_baoZou = new Image[]{
				t3.image("LJ1_baoZou1"),
				t3.image("LJ1_baoZou2"),
				t3.image("LJ1_baoZou3"),
				t3.image("LJ1_baoZou4"),
				t3.image("LJ1_baoZou5"),
				t3.image("LJ1_baoZou6")
		};
		fs_LJ1_baoZou = new FrameSequence("LJ1_baoZou",35,49);
		for( int i=0;i<6;i++ ){
			fs_LJ1_baoZou.addFrame( LJ1_baoZou[i],0,0,150 );
		}
		
		LJ2_normal = new Image[]{
				t3.image("LJ2_normal1"),
				t3.image("LJ2_normal2"),
				t3.image("LJ2_normal3"),
				t3.image("LJ2_normal4")
		};
		fs_LJ2_normal = new FrameSequence("LJ2_normal",44,69);
		for( int i=0;i<4;i++ ){
			fs_LJ2_normal.addFrame( LJ2_normal[i],0,0,100 );
		}
		
		LJ2_baoZou = new Image[]{
				t3.image("LJ2_baoZou1"),
				t3.image("LJ2_baoZou2"),
				t3.image("LJ2_baoZou3"),
				t3.image("LJ2_baoZou4"),
				t3.image("LJ2_baoZou5")
		};
		fs_LJ2_baoZou = new FrameSequence("LJ2_baoZou",44,69);
		for( int i=0;i<5;i++ ){
			fs_LJ2_baoZou.addFrame( LJ2_baoZou[i],0,0,150 );
		}
		
		LJ3_baoZou = new Image[]{
				t3.image("LJ3_baoZou1"),
				t3.image("LJ3_baoZou2"),
				t3.image("LJ3_baoZou3"),
				t3.image("LJ3_baoZou4"),
				t3.image("LJ3_baoZou5")
		};
		fs_LJ3_baoZou = new FrameSequence("LJ3_baoZou",39,40);
		for( int i=0;i<5;i++ ){
			fs_LJ3_baoZou.addFrame( LJ3_baoZou[i],0,0,150 );
		}
		
		// These asset names have no underscore after LJ4, unlike the LJ4_wing set below, so the
		// images must keep this spelling.
		LJ4_baoZou = new Image[]{
				t3.image("LJ4baoZou1"),
				t3.image("LJ4baoZou2"),
				t3.image("LJ4baoZou3"),
				t3.image("LJ4baoZou4"),
				t3.image("LJ4baoZou5"),
				t3.image("LJ4baoZou6")
		};
		fs_LJ4_baoZou = new FrameSequence("LJ4_baoZou",55,50);
		for( int i=0;i<6;i++ ){
			fs_LJ4_baoZou.addFrame( LJ4_baoZou[i],0,0,150 );
		}
		
		LJ2_wing = new Image[]{
				t3.image("LJ2_wing1"),
				t3.image("LJ2_wing2"),
				t3.image("LJ2_wing3"),
				t3.image("LJ2_wing4")
		};
		fs_LJ2_wing = new FrameSequence("LJ2_wing",86,107);
		for( int i=0;i<4;i++ ){
			fs_LJ2_wing.addFrame( LJ2_wing[i],0,0,150 );
		}
		
		LJ3_wing = new Image[]{
				t3.image("LJ3_wing1"),
				t3.image("LJ3_wing2"),
				t3.image("LJ3_wing3"),
				t3.image("LJ3_wing4"),
				t3.image("LJ3_wing5"),
				t3.image("LJ3_wing6"),
				t3.image("LJ3_wing7")
		};
		fs_LJ3_wing = new FrameSequence("LJ3_wing",88,122);
		for( int i=0;i<7;i++ ){
			fs_LJ3_wing.addFrame( LJ3_wing[i],0,0,100 );
		}
		
		LJ4_wing = new Image[]{
				t3.image("LJ4_wing1"),
				t3.image("LJ4_wing2"),
				t3.image("LJ4_wing3"),
				t3.image("LJ4_wing4"),
				t3.image("LJ4_wing5"),
				t3.image("LJ4_wing6"),
				t3.image("LJ4_wing7"),
				t3.image("LJ4_wing8"),
				t3.image("LJ4_wing9"),
				t3.image("LJ4_wing10")
		};
		fs_LJ4_wing = new FrameSequence("LJ4_wing",70,76);
		for( int i=0;i<10;i++ ){
			fs_LJ4_wing.addFrame( LJ4_wing[i],0,0,100 );
		}
	}
	
	/**
	 * Slots are drawn in index order, so a prop in a higher slot is painted over those in lower
	 * slots.
	 */
	public void paint( Graphics g ){
		for( int i=0;i<length;i++ ){
			if( prop[i] != null ){
				prop[i].paint(g);
			}
		}
	}
	
	/**
	 * The hp check runs right after each prop's own upDate in the same pass. A prop that sets its
	 * hp to 0 inside upDate, as prop_briefOfFireUp does on contact, is removed before the next
	 * paint.
	 */
	public void upDate(){
		for( int i=0;i<length;i++ ){
			if( prop[i] != null ){
				prop[i].upDate();
				if( prop[i].hp <= 0 ){
					prop[i] = null;
				}
			}
		}
	}
	
	/**
	 * Creates a prop in the first free slot.
	 * @param type
	 * 1:金币
	 * 2:lv升级
	 * 3：暴走
	 * 4：水晶
	 * 5:player补件
	 * 6:playerBeHitted
	 * 7-16:playerLJ
	 * @param _x
	 * @param _y
	 */
	public void create( int type,float _x,float _y ){
		
		// Only the first null slot is used. If all slots are full, the loop ends and no prop is
		// created, with no error.
		for( int i=0;i<length;i++ ){
			if( prop[i] == null ){
				// A type outside 1 to 16 matches no case, so the slot stays null. The break below
				// still ends the loop, so nothing is created.
				switch (type) {
				case 1:
					prop[i] = new propCoin( _x , _y );
					break;
				case 2:
					prop[i] = new prop_lvUp( _x , _y );
					break;
				case 3:
					prop[i] = new prop_briefOfFireUp( _x , _y );
					break;
				case 4:
					prop[i] = new prop_briefOfCrystal( _x , _y );
					break;
				case 5:
					prop[i] = new playerPart( _x , _y );
					break;
				case 6:
					prop[i] = new prop_playerBeHitted( _x , _y );
					break;
				case 7:
					prop[i] = new playerLJ_11( _x , _y );
					break;
				case 8:
					prop[i] = new playerLJ_12( _x , _y );
					break;
				case 9:
					prop[i] = new playerLJ_21( _x , _y );
					break;
				case 10:
					prop[i] = new playerLJ_22( _x , _y );
					break;
				case 11:
					prop[i] = new playerLJ_lianSuo( _x , _y );
					break;
				case 12:
					prop[i] = new playerLJ_stars( _x , _y );
					break;
				case 13:
					prop[i] = new playerLJ_211( _x , _y );
					break;
				case 14:
					prop[i] = new playerLJ_222( _x , _y );
					break;
				case 15:
					prop[i] = new playerLJ_2111( _x , _y );
					break;
				case 16:
					prop[i] = new playerLJ_2222( _x , _y );
					break;
				}
				// Leaves the for loop, so one call fills at most one slot.
				break;
			}
		}
	}
	
	/**
	 * The boolean each prop returns is discarded, so the caller cannot tell whether anything was
	 * hit.
	 */
	public void hitCheck( HitObject obj){
		for( int i=0;i<length;i++ ){
			if( prop[i] != null ){
				prop[i].hitCheck(obj);
			}
		}
	}
}
