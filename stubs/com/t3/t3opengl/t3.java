// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import android.widget.Toast;

import com.t3.action.ComboActionManager;
import com.t3.t3window.SceneManager;

public class t3 {
	public static ImageManager imgMgr;
	public static GameAudio gameAudio;
	public static SceneManager sceneMgr;
	public static ComboActionManager cactMgr;

	public static Image image(String name) {
		return imgMgr.getImage(name);
	}

	public static void message(String text) {
		Toast.makeText(MainGame.d_activity, text, Toast.LENGTH_SHORT).show();
	}
}
