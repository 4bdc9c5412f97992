/*
 * Runs the in-level play scene. init builds the full-screen layers and the fade actions, and enter
 * and exit set up and tear down the level state shared through tt. upDate runs once per frame and
 * handles the tutorials, the pause overlay, timers, special attacks, screen shake and clamping the
 * player's position. The touch handlers turn a drag into an offset, measured from the press point,
 * for whichever of the four player instances tt.playerType selects. tt.pause holds the pause
 * state: an odd value means paused and an even value means running, and several steps here act
 * only when it is even. Static flags connect this scene to other scenes and layers, which raise
 * requests such as showZhiYin2 or read values such as numOfCoinNow.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.Pause;
import com.cymevo.template.Layer.Pause2;
import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.cover;
import com.cymevo.template.Layer.effectBehind;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Layer.playerLayer;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.player1;
import com.cymevo.template.game.player.player2;
import com.cymevo.template.game.player.player3;
import com.cymevo.template.game.player.player4;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_game2;

import java.util.Random;

public class Game extends Scene
{
        /**
         * Static spawn counters. This class only resets them: numOfCreateLJ to numOfCreateLJ4 in
         * exit and timeOfCreateLJ in enter.
         */
        public static int timeOfCreateLJ = 0;
        public static int numOfCreateLJ = 0;
        public static int numOfCreateLJ2 = 0;
        public static int numOfCreateLJ3 = 0;
        public static int numOfCreateLJ4 = 0;

        /**
         * Coin total captured in enter, so that exit can roll back any coins earned in a run that
         * did not end in a win.
         */
        public static int numOfCoinNow = 0;

        /**
         * Request to show the pause layer. upDate shows the layer while this is true or tt.pause
         * is odd, and resume shows it again when the app comes back.
         */
        public static boolean ShowPauseScene = false;

        /**
         * Once-only tutorial flags. Each is written to Main.data when cleared, so its guide
         * appears a single time across sessions.
         */
        public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;

        /**
         * One-shot requests raised from outside. upDate clears each on the next frame whether or
         * not its guide is still due.
         */
        public static boolean showZhiYin2 = false;
        public static boolean showZhiYin3 = false;

        int lightningTime = 0;
	int lightningType = 0;
	float rotate = 0;

        /**
         * True between a touch press and its release. pause also clears it, so a finger held down
         * when the app leaves does not keep dragging.
         */
        public static boolean press;
        /**
         * Set by a drag so that release or pause knows an offset still has to be committed.
         */
        boolean move;

        Random random;

        int timeForFirstToGame = 0;
	StateButton firstToGame;
	public cover Cover;
	effectBehind effectBehindLayer;

        public static Pause pause;
        public static Pause2 pause2;
        public playerLayer playerlayer;


        /**
         * Frame counter for the star attack. It is an instance field, while the two counters below
         * are static.
         */
        int daZhaoStars_Time;
        public static int daZhaoFH_brief_Time = 0;
        public static int daZhaoColorful_Time = 0;

	/**
	 * Frames counted since zhiYin_game2.goWinScene was raised; when it reaches 300 the win layer
	 * is shown.
	 */
	public static int timeOfDaoJiShi = 0;

        /**
         * Counts up each frame while tt.zhuFire is on and drops to zero as soon as it is off.
         */
        public static int soundOfPlayerAttackTime = 0;

        boolean firstToThisScene;
	/**
	 * Scene position passed to setPosition each frame. It rests at 240,400 and the shake moves it
	 * around that point.
	 */
	float x,y;
	/**
	 * Play time, accumulated in upDate from MainGame.lastTime() and treated as milliseconds;
	 * seconds and minutes are derived from it.
	 */
	float playMillis,playSeconds,playMinutes;
	/**
	 * Step size of the shake: x moves by this amount and y by 1.5 times it.
	 */
	float moveLength;
	/**
	 * Number of completed shake laps; the shake stops after two.
	 */
	int shaketime;
	StateButton zhiYin_case;

        /**
         * Fade actions for showing and hiding the scene. action_end watches for the hide action to
         * finish so it can open the win scene.
         */
        ComboAction showAct,hideAct;
        /**
         * 背景滚动的位置
         */
        public float bgX;

        public Game(String name)
        {
                super(name);
        }

        /*****************************************************************************/

        @Override
        public void init()
        {
                // Two touch points are tracked at once.
                setMaxTouchCount(2);

                soundOfPlayerAttackTime = 0;

                lightningTime = 0;
		lightningType = 0;

                random = new Random();
                timeForFirstToGame = 0;
                firstToThisScene = true;
                // Play time restarts on every init; exit adds the whole minutes to tt.onLineTime.
                playMinutes = playSeconds = playMillis = 0;
		moveLength = 2;
                // Centre of the 480 by 800 area. The shake moves the scene around this point and
                // upDate snaps back to it when no shake runs.
                x = 480/2;
		y = 800/2;

                
                daZhaoFH_brief_Time = 0;
                daZhaoColorful_Time = 0;
                daZhaoStars_Time = 0;

                bgX = 0;

                // A fresh pass object. upDate drives it through tt.ps only while pass.couldUpDate
                // is true.
                tt.ps = new pass();

                

                // Every layer covers the same 480 by 800 area from the origin, the same bounds
                // used to clamp the player's position.
                tt.layer_bg = new backGround(bgX,0, 480, 800, 0, 0);
                addChild(tt.layer_bg);

                effectBehindLayer = new effectBehind(0,0,480,800,0,0);
		addChild(effectBehindLayer);

                tt.layer_sprite = new sprite(0,0, 480, 800, 0, 0);
                addChild(tt.layer_sprite);

                playerlayer = new playerLayer(0,0,480,800,0,0);
                addChild(playerlayer);
                
                Cover = new cover(0,0,480,800,0,0);
		addChild(Cover);

                tt.layer_gameUi = new gameUI(0,0, 480, 800, 0, 0);
                addChild(tt.layer_gameUi);

                // Both pause layers start hidden. For pause, upDate decides visibility every frame
                // from ShowPauseScene and tt.pause.
                pause = new Pause(0,0,480,800,0,0);
                addChild(pause);
                pause.hide(false);

                pause2 = new Pause2(0,0,480,800,0,0);
                addChild(pause2);
                pause2.hide(false);

                // Tint fades from black to white when the scene shows and back to black when it
                // hides, each with a duration argument of 1000 to Color.To. The action IDs are
                // registered with the scene so it runs them.
                showAct = t3.cactMgr.create(true);
                showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),1000,0));
                set_show_action(showAct.getID());
                
                hideAct = t3.cactMgr.create(true);
                hideAct.addAction(Color.To(new Colour(0xffffffff),new Colour(0xff000000),1000,0));
                set_hide_action(hideAct.getID());

        }
/******************************************************************************************/
        @Override
        public void enter()
        {            
                // Resets the per-run flags in tt, so a new level starts with touch movement, main
                // fire and control enabled and no win recorded.
                tt.canNOTMovePlayer = false;
		tt.couldCreateBt = true;
                tt.timeOfBaoZouNow = 0;
                tt.zhuFire = true;
		tt.controlled = true;
                gameUI.hadShowBuChong_huDui = false;

                
                // Saves the current special-attack count on every entry.
                Main.data.fastPutInt("daZhaoTime",tt.daZhaoTime);
                pause.hide(false);
                pause2.hide(false);
		// Snapshot for exit: if the run is not won, the coin total returns to this value.
		numOfCoinNow = tt.coinNum;
                tt.hadWin = false;
                timeOfCreateLJ = 0;
                tt.inGameScene = true;
                gameUI.hadToRevive = false;
                tt.playGuangDanSfx = true;

                player3.hadCreateJiGuangGenZong = false;
                player3.hadCreateJiGuangZhu = false;

                t3.gameAudio.stopSound("menuMusic");
		// Health starts full at tt.hpZong; exit sets it back to full as well.
		tt.playerHp = tt.hpZong;
                tt.zhuFire = true;
                // Levels 1 to 5 all play the same track, and any other value of tt.guankaDa starts
                // no music.
                if (tt.guankaDa == 1)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 2)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 3)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 4)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 5)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐

                // Zero is even, so the level starts running rather than paused.
                tt.pause = 0;
		ShowPauseScene = false;
        }

        @Override
        public void exit()
        {
                // Rolls back the coins from a run that was not won. With 50 coins at entry and 80
                // now, 80 minus (80 minus 50) leaves 50.
                if (!tt.hadWin)
                {
                    tt.coinNum -= (tt.coinNum - numOfCoinNow);
                }

                Revive.hadInRevive = false;

                numOfCreateLJ = 0;
                numOfCreateLJ2 = 0;
                numOfCreateLJ3 = 0;
                numOfCreateLJ4 = 0;
                tt.inGameScene = false;
                tt.codeOfScene = 0;

                tt.playGuangDanSfx = false;
                tt.bossSoundIsPlaying = false;


                if (tt.guankaDa == 1)
                    t3.gameAudio.stopSound("gameMusic5");//关闭音乐
                else if (tt.guankaDa == 2)
                    t3.gameAudio.stopSound("gameMusic5");//关闭音乐
                else if (tt.guankaDa == 3)
                    t3.gameAudio.stopSound("gameMusic5");//关闭音乐
                else if (tt.guankaDa == 4)
                    t3.gameAudio.stopSound("gameMusic5");//关闭音乐
                else if (tt.guankaDa == 5)
                    t3.gameAudio.stopSound("gameMusic5");//关闭音乐

                t3.gameAudio.stopSound("boss");
                // Empties the bullet, prop and crystal pools by setting every slot to null, so the
                // next run starts with no leftovers. The arrays themselves are kept and reused.
                for (int i = 0; i < tt.playerbtmng.length; i++)
                {
                    if(tt.playerbtmng.playerbt[i] != null)
                    {
                        tt.playerbtmng.playerbt[i] = null;
                    }
                }
                for (int i = 0; i < tt.npcbtmng.length; i++)
                {
                    if(tt.npcbtmng.npcbt[i] != null)
                    {
                        tt.npcbtmng.npcbt[i] = null;
                    }
                }
                for (int i = 0; i < tt.propmng.length; i++)
                {
                    if(tt.propmng.prop[i] != null)
                    {
                        tt.propmng.prop[i] = null;
                    }
                }
                for (int i = 0; i < tt.crystalmng.length; i++)
                {
                    if(tt.crystalmng.crystal[i] != null)
                    {
                        tt.crystalmng.crystal[i] = null;
                    }
                }

                // Truncates to whole minutes. The fraction is lost when playMillis resets.
                tt.onLineTime = tt.onLineTime + (int)playMinutes;
                playMillis = 0;

                tt.Shake = false;
                tt.Shakee = false;

                // Health is set back to full on the way out as well as on entry.
                tt.playerHp = tt.hpZong;
        }

	@Override
	public void pause()
	{
		// Any odd value reads as paused (111111 % 2 is 1), so upDate shows the pause layer on the
		// next frame unless a win or fail scene is up.
		tt.pause = 111111;
		
                // Pauses whichever track is active: the boss track when bossSoundIsPlaying is set,
                // otherwise the level track if it is playing.
                if (!tt.bossSoundIsPlaying)
                {
                    if (tt.guankaDa == 1)
                    {
			if (t3.gameAudio.get("gameMusic5").isPlaying())
			    t3.gameAudio.pauseSound("gameMusic5");
                    }
                    else if (tt.guankaDa == 2)
                    {
			if (t3.gameAudio.get("gameMusic5").isPlaying())
			    t3.gameAudio.pauseSound("gameMusic5");
                    }
                    else if (tt.guankaDa == 3)
                    {
			if (t3.gameAudio.get("gameMusic5").isPlaying())
			    t3.gameAudio.pauseSound("gameMusic5");
                    }
                    else  if (tt.guankaDa == 4)
                    {
			if (t3.gameAudio.get("gameMusic5").isPlaying())
			    t3.gameAudio.pauseSound("gameMusic5");
                    }
                    else  if (tt.guankaDa == 5)
                    {
			if (t3.gameAudio.get("gameMusic5").isPlaying())
			    t3.gameAudio.pauseSound("gameMusic5");
                    }
                }
                else
                {
                    t3.gameAudio.pauseSound("boss");
                }
                // Clears the touch and direction state so no drag and no walking animation
                // survives the interruption.
                press = false;
                tt.leftMoving = false;
                tt.rightMoving = false;
                
                if (tt.pause % 2 == 0)
                {
                    if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer)
		    {
			    if (move)
			    {
				    if (tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480 && tt.playerY < 800)
				    {
					if (tt.playerType == 1)
					{
					    player1.instance.setTmpOffset(x- firstX,y - firstY);
					}
					else if (tt.playerType == 2)
					{
					    player2.instance.setTmpOffset(x- firstX,y - firstY);
					}
					else if (tt.playerType == 3)
					{
					    player3.instance.setTmpOffset(x- firstX,y - firstY);
					}
					else if (tt.playerType == 4)
					{
					    player4.instance.setTmpOffset(x- firstX,y - firstY);
					}
				    }
						
				    move = false;
			    }
		    }
								
		    if (tt.playerX < 0)
		    {
			    tt.playerX = 0;
		    }
		    if (tt.playerY < 0)
		    {
			    tt.playerY = 0;
		    }
		    if (tt.playerX > 480)
		    {
			    tt.playerX = 480;
		    }
		    if (tt.playerY > 800)
		    {
			    tt.playerY =800;
		    }
                }
	}

        @Override
        public void resume()
        {
            // Shows the pause layer again if a pause was requested before the app left.
            if (ShowPauseScene)
            {
                pause.show(false);
            }

            // Restarts the level track or the boss track, but not while the win or fail scene is
            // showing.
            if (!tt.bossSoundIsPlaying && !Win.onWinScene && !Fail.onFail)
            {
                if (tt.guankaDa == 1)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 2)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 3)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 4)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
                else if (tt.guankaDa == 5)
                    t3.gameAudio.playSound("gameMusic5");//播放音乐
            }
            else if (tt.bossSoundIsPlaying && !Win.onWinScene && !Fail.onFail)
            {
                    t3.gameAudio.playSound("boss");
            }            
        }

	@Override
	public void paint(Graphics g)
	{

	}


        @Override
	public void upDate()
	{
                log.e(""+ t3.sceneMgr.getCurrentScene());

		// On the very first entry, shows the first guide and saves that it has been seen, so later
		// entries skip it.
		if (firstToGameScene)
		{
			firstToGameScene = false;
			Main.data.fastPutBoolean("firstToGameScene", firstToGameScene);
			t3.sceneMgr.getScene("game").showScene("zhiYin_game1",false);
		}

                if (showZhiYin2)
                {
                    showZhiYin2 = false;

                    if (secondToGameScene)
                    {
                            secondToGameScene = false;
                            Main.data.fastPutBoolean("secondToGameScene", secondToGameScene);
                            t3.sceneMgr.getScene("game").showScene("zhiYin_game2",false);
                    }
                }

                if (showZhiYin3)
                {
                    showZhiYin3 = false;

                    if (thirdToGameScene)
                    {
                            thirdToGameScene = false;
                            Main.data.fastPutBoolean("thirdToGameScene", thirdToGameScene);
                            t3.sceneMgr.getScene("game").showScene("zhiYin_game3",false);
                    }
                }

//判断是否跳出新手指引
                if (tt.zhiYin == 5)
                {
                    tt.zhiYin = 6;
                    Main.data.fastPutInt("zhiYin",tt.zhiYin);
                    t3.sceneMgr.getScene("game").showScene("xinshouzhiyin",false);
                }

//判断显示暂停画面
        if (ShowPauseScene || tt.pause % 2 == 1)
        {
            if (Fail.onFail || Win.onWinScene)
            {
                pause.hide(false);
                tt.inPauseLayer = false;
            }
            else
            {
                pause.show(false);
                tt.inPauseLayer = true;
            }
        }
        else
        {
            pause.hide(false);
            tt.inPauseLayer = false;
        }
/*
 * 血量限制
 * 
 */
                if (!tt.hadBuyTongGuan && tt.playerHp <= 0.12f)
                {
                    tt.playerHp = 0.12f;
                }

/*
 * 音效播放控制
 *
 */
                if (tt.sfxPlayTime > 0)
                {
                    tt.sfxPlayTime--;
                }
                
/*
 * 射击音效播放控制
 *
 */
                if (tt.zhuFire)
                {
                    soundOfPlayerAttackTime++;
                }
                else if (!tt.zhuFire)
                {
                    soundOfPlayerAttackTime = 0;
                }

/*
 * 游玩时间控制
 * 
 */
                playMillis += MainGame.lastTime();//更新时间
		playSeconds = playMillis / 1000.0f;
		playMinutes = playSeconds / 60.0f;

                // Counts 300 frames after goWinScene is raised. The run is then flagged as won and
                // paused with tt.pause 1, which is odd. The pass counters are reset, the update of
                // tt.ps is re-enabled and the win layer is shown.
                if (zhiYin_game2.goWinScene)
		{
			timeOfDaoJiShi++;
			if (timeOfDaoJiShi >= 300)
			{
				zhiYin_game2.goWinScene = false;

				pass.couldUpDate = true;
				tt.winGame = true;
				tt.pause = 1;
				pass.ZL = 0;
				pass.createTime = 0;

				Win.onWinScene = true;
				t3.sceneMgr.getScene("game").showScene("win",false);
				timeOfDaoJiShi = 0;
			}
		}


                // tt.ps advances only while pass.couldUpDate allows it; the win countdown above
                // sets that flag.
                if (pass.couldUpDate)
                {
                    tt.ps.upDate();
                }
                // Hit checks on the player's bullets run only while the game is not paused.
                if (tt.pause % 2 == 0)
                {
                    tt.playerBtHitted();
                }

  /*
 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
 * ++++++++++++++++++++++++玩家必杀/大招/AI/技能bt控制++++++++++++++++++++++++++++++++++++++++++++++++++++
 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
 * 
 */

                            if (tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0)
                            {
                                daZhaoFH_brief_Time++;
                                
                                if (tt.daZhaoFH_brief)
                                {
                                    // The sound plays on the first frame only.
                                    if (daZhaoFH_brief_Time == 1)
					t3.gameAudio.playSfx("fenghuangSFX");

                                    if (daZhaoFH_brief_Time < 100)
                                    {
                                        tt.zhuFire = false;
                                        if (daZhaoFH_brief_Time % 3 == 0)
                                        {
                                            tt.playerbtmng.create(15,0+ tt.playerX,0+tt.playerY,0);
                                        }
                                        
                                        if (daZhaoFH_brief_Time >= 99)
                                        {
                                            tt.daZhaoFH_brief = false;
                                        }
                                    }
                                }
                                else if (daZhaoFH_brief_Time > 130)
                                {
                                    daZhaoFH_brief_Time = 0;
                                    tt.zhuFire = true;
                                }
                            }

                            
                            // Same pattern as above. On frames 1 to 59, main fire is off, and at
                            // frames 15, 30 and 45 a fan of 18 type-17 bullets fires at angles
                            // from -50 to -135 in steps of 5. The flag clears at frame 59; the
                            // counter resets and main fire resumes at frame 91.
                            if(tt.daZhaoColorful_brief || daZhaoColorful_Time > 0)
                            {
                                daZhaoColorful_Time++;
                                
                                if (tt.daZhaoColorful_brief)
                                {
                                    if (daZhaoColorful_Time < 60)
                                    {
                                        tt.zhuFire = false;
                                        if (daZhaoColorful_Time == 1)
					    t3.gameAudio.playSfx("colorfulSFX");

                                        if (daZhaoColorful_Time % 15 == 0)
                                        {
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-90);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-80);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-70);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-60);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-50);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-100);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-110);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-120);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-130);
                                                                                                
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-95);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-85);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-75);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-65);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-55);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-105);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-115);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-125);
                                            tt.playerbtmng.create(17,0+tt.playerX,0+tt.playerY,-135);
                                        }
                                        if (daZhaoColorful_Time >= 59)
                                        {
                                            tt.daZhaoColorful_brief = false;
                                        }
                                    }
                                }
                                else if (daZhaoColorful_Time > 90)
                                {
                                    daZhaoColorful_Time = 0;
                                    tt.zhuFire = true;
                                }
                            }

                            // Runs for 100 frames. At frames 1, 11 and so on up to 91, it raises
                            // tt.daZhaoStarsType and fires 18 type-8 bullets with index 0 to 17,
                            // ten waves in all. At frame 101 the counter, the flag and the type
                            // all reset. Main fire is left on throughout.
                            if (tt.daZhaoStars)
                            {
                                daZhaoStars_Time ++;
                                if (daZhaoStars_Time <= 100)
                                {
                                     if (daZhaoStars_Time % 10 == 1)
                                     {
                                         tt.daZhaoStarsType ++;
                                         for (int i = 0; i < 18;i ++)
                                         {
                                             tt.playerbtmng.create(8,0+tt.playerX,0+tt.playerY,i);
                                         }
                                     }
                                }
                                else if (daZhaoStars_Time > 100)
                                {
                                        daZhaoStars_Time = 0;
                                        tt.daZhaoStars = false;
                                        tt.daZhaoStarsType = 0;                                    
                                }                              
                            }

                            // When tt.npcDied is raised, every live enemy bullet becomes a crystal
                            // at its position and adds 2 coins; for example, 5 bullets give 10
                            // coins. The flag is then lowered so this happens once per raise.
                            if (tt.npcDied)
                            {
                                for (int i = 0; i < tt.npcbtmng.length; i++)
                                {
                                    if (tt.npcbtmng.npcbt[i] != null)
                                    {
                                        tt.crystalmng.create(1,tt.npcbtmng.npcbt[i].x,tt.npcbtmng.npcbt[i].y);
                                        tt.coinNum+= 2;
                                        tt.npcbtmng.npcbt[i] =null;
                                    }
                                }
                                tt.npcDied = false;
                            }

                            // While this timer is above zero, enemy bullets are cleared every
                            // frame.
                            if(tt.daZhaoPeiJianXianShiTime > 0)
                            {
                                tt.clearNpcBt();
                            }

        // The position is applied before the shake step below, so each shake move appears one
        // frame later.
        setPosition(x,y);

        // 震屏：场景位置绕中心点 (240, 400) 走一圈，共两圈
        if(tt.Shakee)
	{
		// With moveLength 2, one lap takes 8 frames: x goes 240 to 238, y 400 to 403, x to 242 in
		// two steps, y to 397 in two, x back to 240, then y to 400. Two laps take 16 frames.
		if(statusOfShake == 0)
		{		
			x -=moveLength;
			if(x<=240-moveLength)
			{
				statusOfShake = 1;
			}
		}
		else if(statusOfShake == 1)
		{	
			y +=moveLength*1.5f;
			if(y >=400+moveLength*1.5f)
			{
				statusOfShake = 2;
			}	
		}
		else if(statusOfShake == 2)
		{		
			x +=moveLength;
			if(x >=moveLength+240)
			{
				statusOfShake = 3;
			}
		}
		else if(statusOfShake == 3)
		{		
			y -=moveLength*1.5f;
			if(y <=400-moveLength*1.5f)
			{
				statusOfShake = 4;
			}
		}
		else if(statusOfShake == 4)
		{		
			x -=moveLength;
			if(x <=240)			
			{
				statusOfShake = 5;
			}
		}
		else if(statusOfShake == 5)
		{	
			y +=moveLength*1.5f;
			if(y >=400)			
			{
				// Snaps exactly to the centre so that float steps cannot drift from lap to lap.
				y =400;
				if(x !=240)
				{
					x =240;
				}
				statusOfShake = 0;
				shaketime++;

				if(shaketime>=2)
				{
					shaketime =0;
					tt.Shakee = false;
				}
			}
		}
    	}
	else if(!tt.Shakee)
	{
		// With no shake running, the scene sits at the centre.
		x = 240;
		y = 400;			
	}

            // A timer above 10 starts a shake if none is running. Otherwise only tt.Shake is
            // cleared; tt.Shakee ends on its own after two laps.
            if(tt.daZhaoPeiJianXianShiTime > 10)
            {
                if(!tt.Shakee)
                {
                    tt.Shakee = true;
                }
                
            }
            else
            {
                tt.Shake = false;
            }
	// Final clamp each frame keeps the player inside 0 to 480 by 0 to 800.
	resetPlayer();
	}
	
	    	@Override
	    	public void action_end(int ID)
		{
                    // When the hide fade finishes after a win, the win scene is shown.
                    if (ID == hideAct.getID() && tt.winGame)
                    {
                        t3.sceneMgr.getScene("win").show(true);
                    }
		}

/***********************************************************************************************/
        public void resetPlayer()
        {
                // Clamps tt.playerX and tt.playerY into the 480 by 800 area; for example, (-5,
                // 900) becomes (0, 800).
                if (tt.playerX < 0)
                    tt.playerX = 0;
                if (tt.playerY < 0)
                    tt.playerY = 0;
                if (tt.playerX > 480)
                    tt.playerX = 480;
                if (tt.playerY > 800)
                    tt.playerY = 800;
        }
/***************************************************************************************************************/
                float firstX, firstY;
		/**
		 * Last x seen during a drag, compared with each new x to tell the direction of movement.
		 */
		float previousX;
		
        @Override
	public boolean OnTouchPressed(int TID, float px, float py)
	{
                press = true;
                move = false;
                previousX = px;
                // The anchor is reset only when touch movement is allowed: the game is running,
                // neither on-screen direction button is held and movement is not locked.
                if (tt.pause % 2 == 0
                    && !tt.layer_gameUi.leftDown
                    && !tt.layer_gameUi.rightDown
                    && !tt.canNOTMovePlayer)
                {
		    tt.currentX = px;
		    tt.currentY = py;
                    firstX = px;
		    firstY = py;
                }
                // Returns false for each touch, reporting it as not consumed.
                return false;
	}
                /**
                 * The shake state 0–5 used in upDate.
                 */
                int statusOfShake = 0; 
        
	@Override
	public boolean OnTouchMoved(int TID, float px, float py)
	{
            if (press)
            {
                    move = true;
				if (tt.pause % 2 == 0)
                 {
                     if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move)
		      {
			   // Live offset from the anchor. For example, pressing at (200, 600) and moving to
			   // (230, 560) gives (30, -40), which goes to the instance for tt.playerType. A type
			   // outside 1 to 4 moves nothing.
			   if (tt.playerType == 1)
			   {
				   player1.instance.setOffset(px - firstX,py - firstY);
			   }
			   else if (tt.playerType == 2)
			   {
				   player2.instance.setOffset(px - firstX,py - firstY);
			   }
			   else if (tt.playerType == 3)
			   {
				   player3.instance.setOffset(px - firstX,py - firstY);
			   }
			   else if (tt.playerType == 4)
			   {
				   player4.instance.setOffset(px - firstX,py - firstY);
			   }
		     }
						
		      // Any player still in status 0 is moved to status 1 on a drag.
		      for (int i = 0; i < tt.playermng.length; i++)
		      {
			if (tt.playermng.player[i] != null)
			{
			if (tt.playermng.player[i].status == 0)
			{
			  tt.playermng.player[i].status = 1;
			}
		      }
		    }
				
					//移动时处理播放动画
					if ((px - previousX) < 0)
					 {
					    tt.leftMoving = true;
					    tt.rightMoving = false;
					    }
					else if ((px - previousX) > 0)
					    {
						tt.rightMoving = true;
					        tt.leftMoving = false;
					    }
						else
					     {
						tt.leftMoving = false;
						tt.rightMoving = false;
					     }

			// Storing the x here makes each move compare with the one just before it, so a move
			// with no horizontal change clears both direction flags.
			previousX = px;

		}
	}
            return false;
	}				
				
	@Override
	public boolean OnTouchReleased(int TID, float px, float py)
	{
                // Release ends the drag and clears the direction flags so the walking animation
                // stops.
                press = false;
                tt.leftMoving = false;
                tt.rightMoving = false;
                if (tt.pause % 2 == 0)
                {
                    if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer)
                    {
                    if (move)
                    {
                            // The drag is committed with setTmpOffset only if the player is
                            // strictly inside the area. On an edge or outside, nothing is
                            // committed, and the clamp below pulls the player back in.
                            if (tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480 && tt.playerY < 800)
                            {
                                if (tt.playerType == 1)
 				{
                                    player1.instance.setTmpOffset(px - firstX,py - firstY);
 				}
 				else if (tt.playerType == 2)
                                {
                                    player2.instance.setTmpOffset(px - firstX,py - firstY);
 				}
 				else if (tt.playerType == 3)
 				{
                                    player3.instance.setTmpOffset(px - firstX,py - firstY);
 				}
 				else if (tt.playerType == 4)
 				{
                                    player4.instance.setTmpOffset(px - firstX,py - firstY);
 				}
                            }

                            move = false;
                    }
                    }

                    if (tt.playerX < 0)
                    {
 			tt.playerX = 0;
 		    }
                    if (tt.playerY < 0)
                    {
 			tt.playerY = 0;
 		    }
                    if (tt.playerX > 480)
                    {
 			tt.playerX = 480;
 		    }
                    if (tt.playerY > 800)
                    {
 			tt.playerY =800;
 		    }
                }

                return false;
	}
				
	@Override
	public boolean KeyPressed(int key, KeyEvent event)
	{
		// Keys are not handled by this scene; each handler returns false.
		return false;
	}
				
	@Override
	public boolean KeyReleased(int key, KeyEvent event)
	{
		return false;
    	}
            
}
