/*
 * Loading scene that shows a progress bar while it steps Main.onLoading through counts 0 to 11,
 * one per upDate, then hides itself. Its loading image set is loaded in the constructor and
 * deleted on exit.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

public class Loading extends Scene
{
	Image back;
	float h;
	float yOfGuang;
	int count;
	public Loading()
	{
		super("loading");
		t3.imgMgr.loadImageForDir("loading");
		count = 0;
		// The show action runs two colour steps of 200 each; the second starts at 200 and keeps
		// the first step's end colour.
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0, 1, 1, 1), new Colour(1, 1, 1, 1), 200, 0));
		act.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(1, 1, 1, 1), 200, 200));
		this.set_show_action(act.getID());
	}

	@Override
	public void init()
	{
		yOfGuang = -80;
	}
	
	@Override
	public void enter()
	{
		
	}

	@Override
	public void exit()
	{
		t3.imgMgr.deleteImageset("loading");
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void resume()
	{
		
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImage("duTiaoKuang"), 240.0f, 730.0f, 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		// clip the progress bar to the loaded fraction
		g.Scissor(70, 728,count*342/10,43);
		g.drawImagef(t3.imgMgr.getImage("duTiao"), 240.0f, 740.0f, 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
		g.DisableScissor();
	}

	@Override
	public void upDate()
	{
		yOfGuang =  count * 80;
		h = yOfGuang/60;
		// count is passed before it is incremented, so the twelfth call passes 11 and raises count
		// to 12, which hides the scene.
		Main.onLoading(count++);
		if(count > 11)
			hide(false);
	}

	@Override
	public void action_end(int id)
	{
		
	}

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
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

}
