// Stands in for the t3 engine, which cannot be had. It keeps the state of the sounds only.
package com.t3.t3opengl;

import java.util.HashMap;

public class GameAudio {
	public boolean mute;
	private final HashMap<String, Sound> sounds = new HashMap<>();

	public void playSound(String name) {
		get(name).playing = true;
	}

	public void stopSound(String name) {
		get(name).playing = false;
	}

	public void pauseSound(String name) {
		get(name).playing = false;
	}

	public void playSfx(String name) {}

	public void setMute(boolean mute) {
		this.mute = mute;
	}

	public Sound get(String name) {
		return sounds.computeIfAbsent(name, k -> new Sound());
	}

	public static class Sound {
		private boolean playing;

		public boolean isPlaying() {
			return playing;
		}
	}
}
