/*
 * Drives the game from a script of commands. play() reads the whole script first, builds the Main
 * activity through Robolectric, then hands each non-blank line that is not a '#' comment to run().
 * run() maps the first word to a helper inherited from GameTest, parsing numbers with f(). The
 * inherited game field is set before any command runs, and it is read again after each command to
 * stop early.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.t3.t3opengl.MainGame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts Main under Robolectric and plays a script, one command a line (file -Dscript=FILE) or
 * separated by ';' (-Dcommands=...): wait N (frames), tap X Y, drag X1 Y1 X2 Y2, pause, resume,
 * restart, shot FILE. After each command it prints the shown scenes, bottom to top, and it stops when
 * the activity is finishing.
 * Run: mvn test -Dtest=Start -Dcommands="wait 60;tap 240 400;shot target/shot.png"
 */
public class Start extends GameTest
{
	@Test
	public void play() throws Exception
	{
		String file = System.getProperty("script"), commands = System.getProperty("commands");
		assertTrue("give -Dscript=FILE or -Dcommands=\"cmd;cmd\"", file != null || commands != null);
		// When both properties are set the script file wins; "wait 60;tap 240 400" becomes two
		// lines, so both sources feed the same loop.
		String script = file != null ? new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8) : commands.replace(';', '\n');
		// setup() takes the activity through create, start and resume, so the game is already
		// running before the first command.
		game = Robolectric.buildActivity(Main.class).setup();
		System.out.println("> start  | scenes: " + scenes());
		for (String line : script.split("\n"))
		{
			// A blank line trims to "" and splits into one empty word, which the next check skips.
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			run(w);
			System.out.println("> " + line.trim() + "  | scenes: " + scenes());
			// Lines after the command that finished the activity are never run.
			if (game.get().isFinishing())
			{
				System.out.println("> finished");
				return;
			}
		}
	}

	private void run(String[] w) throws Exception
	{
		// A missing argument throws ArrayIndexOutOfBoundsException and a non-number throws
		// NumberFormatException; either one fails the test.
		switch (w[0])
		{
		case "wait":
			frames(Integer.parseInt(w[1]));
			break;
		case "tap":
			tap(f(w[1]), f(w[2]));
			break;
		case "drag":
			drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]), 8);
			break;
		case "pause":
			pause();
			break;
		case "resume":
			resume();
			break;
		case "restart":
			restart();
			break;
		case "shot":
			File out = new File(w[1]).getAbsoluteFile();
			// getAbsoluteFile() makes getParentFile() non-null even for a bare name like
			// "shot.png".
			out.getParentFile().mkdirs();
			try (FileOutputStream o = new FileOutputStream(out))
			{
				// PNG is lossless, so the quality of 100 has no effect.
				MainGame.frame().compress(Bitmap.CompressFormat.PNG, 100, o);
			}
			break;
		default:
			throw new IllegalArgumentException("unknown command " + String.join(" ", w));
		}
	}

	/**
	 * "240" and "240.5" both parse, and the value goes to tap and drag as it is.
	 */
	private static float f(String s)
	{
		return Float.parseFloat(s);
	}
}
