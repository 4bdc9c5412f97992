/*
 * Shows a sell dialog whose price is recomputed every frame from Message.partType and the player's
 * holdings in tt, then drawn as a number over the background; pause and resume pause and restart
 * "menuMusic".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class message_sell extends Scene
{
	/**
	 * Starts at 0 from init; upDate replaces it only when the chosen category has an owned item,
	 * otherwise it keeps its last value.
	 */
	int price;
	public message_sell(String name)
	{		
		super(name);
	}	
	@Override 
	public void init()
	{
		price=0;
	}	
	@Override
	public void enter() {
		
	}
	@Override
	public void exit() 
	{
	}	
	@Override
	public void pause(){
		t3.gameAudio.pauseSound("menuMusic");
	}
	@Override
	public void resume(){
		t3.gameAudio.playSound("menuMusic");
	}
	@Override
	public void paint(Graphics g)
	{
		//背景
		g.drawImagef(t3.image("sellScene"),240,400,0.5f,0.5f, 1, 1, 0, -1);
		g.drawNumber(t3.image("shuiZiN"), 240, 400, 0.5f, 0.5f, 1, 1, 0, price, 0, -1);
	}	
	@Override
	public void upDate()
	{
		// The remainder of partType by 4 picks the category: partType 5 gives 1 and prices at 300
		// if any handpiece count is at least 1, while partType 8 gives 0 and, being positive,
		// prices at 1000 if any motor is owned.
		if(Message.partType%4 == 1)
		{
			if(tt.handpiece1>=1 || tt.handpiece2>=1 || tt.handpiece3>=1)
			{
				price=300;
			}
		}
		else if(Message.partType%4 == 2)
		{
			if(tt.wing1>=1 || tt.wing2>=1 || tt.wing3>=1)
			{
				price=350;
			}
		}
		else if(Message.partType%4 == 3)
		{
			if(tt.tail1>=1 || tt.tail2>=1 || tt.tail3>=1)
			{
				price=400;
			}
		}
		else if(Message.partType%4 == 0 && Message.partType>0)
		{
			if(tt.motor1>=1 || tt.motor2>=1 || tt.motor3>=1)
			{
				price=1000;
			}
		}
		else 
		{
			// Reached for partType 0 and for negative values (Java's % keeps the sign).
			price=0;	
		}
		
	}
	@Override
	public void action_end(int idx){}
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{												
		return false;
	}
	@Override
	public boolean KeyPressed(int iKey, KeyEvent pKey)
	{
		return false;
	}				
	@Override 
	public boolean KeyReleased(int iKey, KeyEvent pKey)
	{
		return false;
	}
}
