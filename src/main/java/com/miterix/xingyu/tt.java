/*
 * Holds the game's shared state as static fields: the player's position, health, lives, levels and
 * coins, scene and first-visit flags, unlock and purchase flags, and the references to the
 * managers for enemies, bullets, effects, props and backgrounds. The static helpers work directly
 * on those managers: they empty each manager's slot array, test whether any enemy lies inside a
 * 480 by 800 area, turn a point into an angle toward the player, build layered backgrounds by
 * type, and handle a hit on the player. Every manager reference starts as null, so each one must
 * be assigned before any helper that reads it is called. Nothing here is synchronized, and every
 * scene reads and writes the same values.
 */
package com.miterix.xingyu;

import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.bgk_fanXiang.bgkmng_fanXiang;
import com.cymevo.template.game.bkg.bgkmng;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.effectBehind.effectBehindManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;
import com.cymevo.template.game.prop.propManager;

import java.util.Random;

/**
 * Every member is static, so callers reach this state as tt.field and one change is seen by every
 * scene that reads the same field.
 */
public class tt {
	/**
	 * 现在滚动的背景*
	 */
	public static backGround layer_bg = null;
	public static float layer_bg_x = 0;
	public static float layer_sprite_x = 0;
	/** 玩家X坐标 */
	public static float playerX = 0;
	/** 玩家Y坐标 */
	public static float playerY = 0;

	/**
	 * playerBtHitted sets this to true when it spends a stored right-side special; no method in
	 * this class sets it back to false.
	 */
	public static boolean npcDied = false;

	public static boolean firstTimeToShip = false;// 是否是第一次进入飞船界面
	public static boolean firstTimeToJiKu = false;// 是否是第一次进入机库界面
	public static boolean secondTimeToJiKu = false;
	public static boolean secondTimeToShip = true;// 是否是第2次进入飞船界面
	public static boolean firstTimeToMap = true;// 是否是第一次进入地图界面
	public static boolean firstTimeToGame = false;// 是否是第一次打开游戏界面

	public static boolean firstWin = false;
	public static boolean killBossFirst = false;
	public static boolean passJueJingFirst = false;
	public static boolean passAllStar = false;
	public static boolean buyEngineFirst = false;
	public static boolean gothroughAllStar = false;

	public static boolean firstTimeToUseDaZhaoLeft = true;

	public static boolean firstTimeToUseDaZhaoRight = true;
	/**
	 * 第一次通关
	 */
	public static boolean firstTimeToWin = true;

	public static boolean firstTimeToMessage = false;

	public static float currentX = 0;
	public static float currentY = 0;
	public static boolean hadShiWan = false;
	/**
	 * 
	 * BOSS音乐是否正在播放。
	 * 
	 * */
	public static boolean bossSoundIsPlaying = false;
	public static boolean playGuangDanSfx = true;
	/**
	 * 游戏中，是否正在打自锁
	 */
	public static boolean delocking = false;
	/**
	 * 是否已经购买过通关宝典礼包
	 */
	public static boolean hadBuyTongGuan = true;
	/**
	 * 玩家血量。 范围:0~1
	 */
	public static float playerHp = 0.0001f;// 生命值
	/**
	 * 玩家生命。 从0开始算
	 */
	public static int playerLifes = 2;
	public static int playerLifes2 = 0;
	public static int playerLifes3 = 0;
	public static int playerLifes4 = 0;
	/**
	 * 生命值上限
	 */
	public static float hpZong = 1;
	/**
	 * 玩家经验
	 */
	public static float jingYan = 0;
	/**
	 * 玩家升级所需经验值。
	 */
	public static float jingYanZong = 0.5f;
	/**
	 * 等级： 默认为1级
	 */
	public static int Lv = 1;
	/**
	 * 武器等级。
	 */
	public static int firePowerLv = 1;
	/**
	 * 护甲等级
	 */
	public static int hpNumLv = 1;
	/**
	 * 金币数量
	 */
	public static int coinNum = 0;

	/**
	 * 玩家飞机类型 ---- 1：痞子 2：御雷神风 3：真武泰坦 4：冥影阴翼
	 */
	public static int playerType = 2;
	/**
	 * 当前所试验的玩家飞机类型。
	 */
	public static int playerTypeOfYanShi = 1;
	/**
	 * 御雷神风解锁状态。
	 */
	public static boolean jieSuoFH = true;
	/**
	 * 真武泰坦解锁状态。
	 */
	public static boolean jieSuoLX = true;
	/**
	 * 冥影阴翼解锁状态。
	 */
	public static boolean jieSuoMY = true;
	/**
	 * 点击立即解锁矛钩时所弹出的messageLayer，点【取消】时，会尝试连接钩子，但是不会真正购买，所以在关卡点击时，此布尔值标识为true时，
	 * 就不让玩家点击关卡了。
	 */
	public static boolean hadBuyLJ = false;

	/**
	 * 玩家当前解锁到几号飞机。
	 */
	public static int playerJieSuoNum = 1;

	/**
	 * 点击上一关下一关切换到不同的商店时。用来记录是由哪个场景过渡过去的，以便返回时也能正确的回到那个场景。-----1--从关卡界面到商店
	 * 2--从飞一代界面到商店 3--从飞二代界面到商店
	 */
	public static int typeOfSceneToLiBao = 0;

	/**
	 * 背景速度系数。
	 */
	public static float bg_jiaSu = 1;

	/**
	 * 背景是否正在变速
	 */
	public static boolean bgJiaSu = false;

	/**
	 * 弹出要哪个部件钱的不足标识。。1：引擎 2：机翼 3：尾巴 0：全不符合
	 */
	public static int buJian_noMoney = 0;

	/**
	 * 引擎解锁等级
	 */
	public static int jieSuoNum = 1;

	/**
	 * 武器切换标签---T代表武器在主打，F表示辅助武器在主打
	 */
	public static boolean zhuFire = true;

	/**
	 * 0：通。 1：关通。 2：音通。 3：音关通。
	 */
	public static int soundSwitch = 0;

	/**
	 * 判断是否游戏胜利的标志。
	 */
	public static boolean winGame = false;

	/**
	 * 现在摧毁了几个npc
	 */
	public static int numOfKilledNpc = 0;

	/**
	 * 现在摧毁了几个boss
	 */
	public static int numOfKilledBoss = 0;

	/**
	 * 玩家在线时间
	 */
	public static int onLineTime = 0;

	/**
	 * sfx播放时的计时器。
	 */
	public static int sfxPlayTime = 0;

	/**
	 * 白洞数量
	 */
	public static int numOfDaZhaoLeft = 2;
	/**
	 * 雷禽数量
	 */
	public static int numOfDaZhaoRight = 2;
	/**
	 * 玩家是否被击中。----默认为false,所以玩家没有被击中。
	 */
	public static boolean playerBeHitted = false;

	/**
	 * 是否抖屏。
	 */
	public static boolean Shake = false;
	public static boolean Shakee = false;

	/**
	 * 允许控制飞机和子弹发射。。。默认为T。
	 */
	public static boolean controlled = true;
	/**
	 * 关卡类型--大
	 */
	public static int guankaDa = 1;
	/**
	 * 关卡类型--小
	 */
	public static int guankaXiao = 2;

	/**
	 * 第一种颜色小怪编号。
	 */
	public static int guankaXiao1Num = 1;
	/**
	 * 第二种颜色小怪编号。
	 */
	public static int guankaXiao2Num = 1;
	/**
	 * 第三种颜色小怪编号。
	 */
	public static int guankaXiao3Num = 1;
	/**
	 * 第四种颜色小怪编号。
	 */
	public static int guankaXiao4Num = 1;
	/**
	 * 第五种颜色小怪编号。
	 */
	public static int guankaXiao5Num = 1;

	/**
	 * 玩家一主炮伤害
	 */
	public static float playerBtHurt_mainBullet = 1.0f;

	/**
	 * 玩家矛钩导弹普通，伤害。
	 */
	public static int playerBtHurt_DaoDan = 10;

	/**
	 * 玩家鸣神龙炮伤害。
	 */
	public static int playerBthurt_TuoWeiDan = 8;

	/**
	 * 玩家一副炮伤害。
	 */
	public static float playerBtHurt_littleBullet = 0.3f;

	/**
	 * 大招3，伤害
	 */
	public static float playerBtHurt_daZhaoZhuanXingXing = 20f;

	/**
	 * 经验加倍系统。默认为​1；++++++ 经验加倍为1.2
	 */
	public static float jingYanJiaBei = 1f;

	/**
	 * 金币加倍系统。默认为​0.3；++++++ 金币加倍为0.36
	 */
	public static float jinQianJiaBei = 0.3f;

	/**
	 * 现在是哪个boss。
	 */
	public static int bossType = 0;

	/***************** 引爆部件方案 **************************/
	/** 玩家方案一中引擎部件选择标记。 */
	public static int motor1 = 0;

	/** 玩家方案一中机翼部件选择标记。*/
	public static int handpiece1 = 0;

	/** 玩家方案一中翅膀部件选择标记。*/
	public static int wing1 = 0;

	/** 玩家方案一中尾巴部件选择标记。*/
	public static int tail1 = 0;

	/** 玩家方案二中引擎部件选择标记。*/
	public static int motor2 = 0;

	/** 玩家方案二中机翼部件选择标记。*/
	public static int handpiece2 = 0;

	/** 玩家方案二中翅膀部件选择标记。*/
	public static int wing2 = 0;

	/** 玩家方案二中尾巴部件选择标记。*/
	public static int tail2 = 0;

	/** 玩家方案三中引擎部件选择标记。*/
	public static int motor3 = 0;

	/** 玩家方案三中机翼部件选择标记。*/
	public static int handpiece3 = 0;

	/** 玩家方案三中翅膀部件选择标记。*/
	public static int wing3 = 0;

	/** 玩家方案三中尾巴部件选择标记。*/
	public static int tail3 = 0;

	/**
	 * 玩家所选择的子弹系统。 1为主炮+副炮，2为主炮+导弹，3为副炮+导弹
	 */
	public static int playerBtStyle = 1;

	/** 游戏是否暂停 */
	public static int pause = 0;

	/**
	 * 玩家白洞开启状态。
	 */
	public static boolean player1DaZhao1 = false;

	/**
	 * 玩家雷禽开启状态。
	 */
	public static boolean daZhaoPeiJianXianShi = false;

	public static boolean daZhaoPeiJianXianShiRight = false;

	public static boolean daZhaoPeiJianXianAblaze = false;

	public static int daZhaoPeiJianXianShiTime = 0;

	public static boolean daZhaoFH_brief = false;

	public static boolean daZhaoColorful_brief = false;

	public static boolean daZhaoStars = false;

	/**
	 * 大招星星的种类。
	 */
	public static int daZhaoStarsType = 0;

	public static int playerTag = 0;

	/**
	 * The four values in each group rise in steps of 0.1, from 0.2 to 0.5 here and from 0.3 to 0.6
	 * for armor and health cap.
	 */
	public static float player1firePower = 0.2f;
	public static float player2firePower = 0.3f;
	public static float player3firePower = 0.4f;
	public static float player4firePower = 0.5f;

	public static float player1Armor = 0.3f;
	public static float player2Armor = 0.4f;
	public static float player3Armor = 0.5f;
	public static float player4Armor = 0.6f;

	public static float player1HPZong = 0.3f;
	public static float player2HPZong = 0.4f;
	public static float player3HPZong = 0.5f;
	public static float player4HPZong = 0.6f;

	/**
	 * Unlike the groups above, these steps are uneven: 0.3, then 0.5, 0.6 and 0.7.
	 */
	public static float player1JingYan = 0.3f;
	public static float player2JingYan = 0.5f;
	public static float player3JingYan = 0.6f;
	public static float player4JingYan = 0.7f;

	public static float offsetX = 0;
	public static float offsetY = 0;

	public static float guankaTouchX = 0;
	public static float guankaTouchY = 0;

	public static boolean nanDuXianShi = false;
	/** 游戏音频 */
	public static GameAudio audio = t3.gameAudio;

	/** 游戏界面： 0，主菜单；1，飞行船；2，关卡界面；3，游戏界面；4，游戏商店界面。 */
	public static int jieMian = 0;
	/** Boss空白无敌时间。。。 1级大招------默认为0 */
	public static int timeOfWuDiForDZ1 = 0;
	/** Boss空白无敌时间。。。 */
	public static int timeOfWuDi = 0;
	/** 游戏场景类型。。。 */
	public static int codeOfScene = 0;
	/** 第几关。。。。。 */
	public static int guanNum = 1;
	/** 丹道值上浮。 */
	public static int addDropProbability = 1;

	/** 推荐武器等级 */
	public static int recommendLvOfFire = 2;
	/** 推荐护甲等级 */
	public static int recommendLvOfHpNum = 2;
	/** 推荐矛钩武器等级 */
	public static int recommendLvOfLJFire = 2;
	/** 推荐丹道等级 */
	public static int recommendLvOfDiaoLv = 2;

	/** 是否已经购买过新手历包 */
	public static boolean hadBuyXinShouLiBao = false;

	/** 痞子。矛钩等级。 */
	public static int lvOfLiaoJi = 1;

	/** 从属性进入到游戏界面时的，属性界面场景标记。 */
	public static int sceneOfShuXingQian = 0;

	/** 当前在选择界面 */
	public static boolean inChooseScene = false;

	/** 当前在菜单界面 */
	public static boolean inCaiDanScene = false;

	/** 当前在属性界面 */
	public static boolean inShuXingScene = false;

	/** 当前在新手礼包界面 */
	public static boolean inXinShouLiBaoScene = false;

	/** 当前在商店界面 */
	public static boolean inShangDianScene = false;

	/** 当前在游戏主界面 */
	public static boolean inGameScene = false;

	/** 当前在游戏暂停界面 */
	public static boolean inPauseLayer = false;

	/** 当前在获得更多界面 */
	public static boolean inGetMoreCoinScene = false;

	/** 当前在 购买钩子界面*/
	public static boolean inBuyLJScene = false;
	
	/** 已经解锁的关卡编号 默认为1 */
	public static int guanKaJieSuoNum = 1;
	/** 当前所在关卡编号 默认为1*/
	public static int guankaNumNow = 1;
	
	/** 升级钩子个数 */
	public static int numOfLJ = 0;
	/** 升级钩子个数 */
	public static int numOfLJ2 = 0;
	/** 升级钩子个数 */
	public static int numOfLJ3 = 0;
	/** 升级钩子个数 */
	public static int numOfLJ4 = 0;
	
	
	
	/** 钩子类型。 默认为1 */
	public static int typeOfLJ = 1;
	/** 当前正在用的钩子类型。 默认为0--- 绿色钩子1级类型*/
	public static int typeOfLJUsing = 0;
	
	/**
	 * Fifteen flags, one for each stage number from 1 to 15, all false at start.
	 */
	public static boolean hadPlayedGuan1 = false;
	public static boolean hadPlayedGuan2 = false;
	public static boolean hadPlayedGuan3 = false;
	public static boolean hadPlayedGuan4 = false;
	public static boolean hadPlayedGuan5 = false;
	public static boolean hadPlayedGuan6 = false;
	public static boolean hadPlayedGuan7 = false;
	public static boolean hadPlayedGuan8 = false;
	public static boolean hadPlayedGuan9 = false;
	public static boolean hadPlayedGuan10 = false;
	public static boolean hadPlayedGuan11 = false;
	public static boolean hadPlayedGuan12 = false;
	public static boolean hadPlayedGuan13 = false;
	public static boolean hadPlayedGuan14 = false;
	public static boolean hadPlayedGuan15 = false;
	
	
	/** npc总血量。 */
	public static float hpOfNpc = 1;

	/** boss isExistence */
	public static boolean bossExist = false;
	/** 胜利！ */
	public static boolean hadWin = false;
	/** 是否显示道具提示 */
	public static boolean showProp = true;
	/** 大招3   无敌时间 */
	public static int daZhaoTime = 280;

	/** 第一次进入游戏 */
	public static boolean firstPlayGame = true;

	/**
	 * Null until assigned elsewhere; nothing in this class reads it.
	 */
	public static pass ps = null;

	/** 指引 */
	public static int zhiYin = 14;
	/**
	 * One shared generator, built with the default constructor, so it is not seeded to a fixed
	 * value here.
	 */
	public static Random r = new Random();
	/**
	 * These layer references start as null and are not set by this class.
	 */
	public static gameUI layer_gameUi = null;
	public static sprite layer_sprite = null;

	/** 主角飞机 */
	public static playerManager playermng = null;

	/** 玩家攻击子弹类型 --- 1：管炮 2：矛钩 */
	public static int typeOfBt_lianSuo = 1;
	/** 钩子血量 */
	public static float hurtHpOfBt_lianSuo = 2;

	/**
	 * playerBtHitted turns this on and, in the same step, sets couldCreateBt to false; this class
	 * never turns it off.
	 */
	public static boolean baoZou = false;
	/**
	 * The start value equals what playerBtHitted computes for the default armor level: 1 * 1000 +
	 * 4000 = 5000.
	 */
	public static int timeOfBaoZouNow = 5000;
	public static int lvOfBaoZou = 1;
	/** 能否产生子弹 */
	public static boolean couldCreateBt = true;

	/**
	 * The clear helpers below read .length and the slot array from each of these managers, so
	 * calling a helper while its manager is still null throws a NullPointerException.
	 */
	public static playerBulletManager playerbtmng = null;

	public static effectBehindManager effectbehindmng = null;

	/** 动画特效 */
	public static effectManager effectmng = null;

	/**
	 * NPC敌人 boss
	 */
	public static NpcManager npcmng = null;

	public static npcBulletManager npcbtmng = null;

	/**
	 * NPC死后掉落环开始飞行
	 */

	public static CrystalManager crystalmng = null;

	/**
	 * 道具
	 */
	public static propManager propmng = null;

	public static boolean leftMoving = false;
	public static boolean rightMoving = false;

	/**
	 * createBg adds layers to this manager and clearBg empties it together with bkg_fanxiang.
	 */
	public static bgkmng bkg = null;
	/** 翻向 背景 */
	public static bgkmng_fanXiang bkg_fanxiang = null;

	public static boolean tongGuan = false;

	public static boolean playerOnZhanShi = true;

	// 当前背景编号
	public static int tagOfBg = 0;

	public static int dayOfJiLU = 0;

	public static boolean canNOTMovePlayer = false;

	/**
	 * Does nothing unless playerBeHitted is set, so calling it on every frame handles each hit
	 * only once. On a hit it drops prop type 6 at the player's current position, clears the flag
	 * and plays the hit sound. It then spends a stored right-side special if one is left, or sets
	 * the health to zero if none is. propmng must already be assigned.
	 */
	public static void playerBtHitted() {

		// The flag is cleared straight after the drop, so the next call skips this block until
		// another hit sets it again.
		if (playerBeHitted) {
			propmng.create(6, tt.playerX, tt.playerY);
			playerBeHitted = false;
			// 玩家被击sfx
			t3.gameAudio.playSfx("sfxPlayerBeHitted");

			// A stored special stands in for losing health: it starts the special effect, marks
			// npcDied, lowers the count by one and starts or extends rage mode.
			if (numOfDaZhaoRight >= 1) {
				gameUI.playDaZhaoRightEffect = true;
				npcDied = true;
				t3.gameAudio.playSfx("sfxDaZhaoRight");
				numOfDaZhaoRight -= 1;
				// Bullet creation is switched off only when rage mode starts. If rage mode is
				// already on, only its duration below is reset.
				if (baoZou == false) {
					baoZou = true;
					couldCreateBt = false;

				}
				// The duration grows with the armor level: level 1 gives 5000 and level 3 gives 3
				// * 1000 + 4000 = 7000. A new hit during rage mode restarts it from this full
				// value rather than adding to what is left.
				timeOfBaoZouNow = hpNumLv * 1000 + 4000;
				t3.gameAudio.playSfx("sfx_baoZou");
			} else {
				// With no stored special left, health drops straight to zero, whatever its value
				// was.
				playerHp = 0;
			}
		}

	}

	public static void stopSlowly(float _v) {
		_v -= 0.001 * MainGame.lastTime();
		if (_v <= 0) {

		}
	}

	public static void runSlowly(float _v, float _targetV) {
		_v += 0.001 * MainGame.lastTime();
		if (_v >= _targetV) {

		}
	}

	/***
	 * 判断npc是可见
	 */
	public static boolean visible() {
		// Walks every slot of the enemy manager and returns true at the first enemy found inside
		// the area. It returns false when all slots are empty or every enemy lies outside.
		for (int i = 0; i < npcmng.length; i++) {
			if (npcmng.npc[i] != null) {
				// The bounds are strict, so an enemy exactly on an edge counts as not visible. For
				// example, x = 0 or y = 800 fails the test, while x = 1, y = 799 passes.
				if (npcmng.npc[i].x > 0 && npcmng.npc[i].x < 480
						&& npcmng.npc[i].y > 0 && npcmng.npc[i].y < 800) {
					return true;
				}
			}
		}
		return false;
	}

	public static void clearProp() {
		// Sets every filled prop slot to null. The null check skips slots that are already empty,
		// and the array length stays the same.
		for (int i = 0; i < propmng.length; i++) {
			if (propmng.prop[i] != null) {
				propmng.prop[i] = null;
			}
		}
	}

	/** 清除怪物 */
	public static void clearNpc() {
		// Empties every enemy slot. After this, visible() returns false until new enemies are
		// added.
		for (int i = 0; i < npcmng.length; i++) {
			if (npcmng.npc[i] != null) {
				npcmng.npc[i] = null;
			}
		}
	}

	public static void clearEffect() {
		// Same slot-by-slot emptying for the effect manager; effectmng must be assigned first.
		for (int i = 0; i < effectmng.length; i++) {
			if (effectmng.effect[i] != null) {
				effectmng.effect[i] = null;
			}
		}
	}

	/** 清除怪物子弹 */
	public static void clearNpcBt() {
		// Removes every enemy bullet by setting its slot to null.
		for (int i = 0; i < npcbtmng.length; i++) {
			if (npcbtmng.npcbt[i] != null) {
				npcbtmng.npcbt[i] = null;
			}
		}
	}

	/** 清除玩家子弹 */
	public static void clearPlayerBt() {
		// Removes every player bullet the same way.
		for (int i = 0; i < playerbtmng.length; i++) {
			if (playerbtmng.playerbt[i] != null) {
				playerbtmng.playerbt[i] = null;
			}
		}
	}

	/** 清除玩家 */
	public static void clearPlayer() {
		// Empties the player manager's slots; the player's position and health fields are left as
		// they are.
		for (int i = 0; i < playermng.length; i++) {
			if (playermng.player[i] != null) {
				playermng.player[i] = null;
			}
		}
	}

	/** 清除背景 */
	public static void clearBg() {
		// Both background managers are emptied, first the normal one and then the flipped one, so
		// both must be assigned before this call.
		for (int i = 0; i < bkg.length; i++) {
			if (bkg.bkg[i] != null) {
				bkg.bkg[i] = null;
			}
		}
		for (int i = 0; i < bkg_fanxiang.length; i++) {
			if (bkg_fanxiang.bkg[i] != null) {
				bkg_fanxiang.bkg[i] = null;
			}
		}
	}

	/**
	 * @param x
	 *            需要对哪个坐标X位置进行计算。
	 * @param y
	 *            需要对哪个坐标Y位置进行计算。
	 */
	public static float angleToPlayer(float x, float y) {
		// Negates the angle from the player's position to the given point, then adds 90. For
		// example, if getAngle returns 30 the result is 60, and if it returns 0 the result is 90.
		return -T3Math.getAngle(tt.playerX, tt.playerY, x, y)
				+ 90;
	}

	/** 按类型创建背景 */
	public static void createBg(int type) {
		// Each case adds its layers at x 240, which is half of the 480 width used in visible(),
		// and y 0, then records the type in tagOfBg. Type 2 stacks four images with third
		// arguments 1, 1.5, 2 and 2.5, and type 5 adds two. Any other type adds nothing and leaves
		// tagOfBg as it was. This method does not remove existing layers; clearBg does that.
		switch (type) {
		case 1:

			bkg.create(240, 0, 1.5f, t3.image("bg1"));
			tt.tagOfBg = 1;
			break;

		case 2:

			bkg.create(240, 0, 1, t3.image("bg2"));
			bkg.create(240, 0, 1.5f, t3.image("bg2_0"));
			bkg.create(240, 0, 2, t3.image("bg2_1"));
			bkg.create(240, 0, 2.5f, t3.image("bg2_2"));
			tt.tagOfBg = 2;

			break;
		case 3:

			bkg.create(240, 0, 1.5f, t3.image("bg3"));
			tt.tagOfBg = 3;
			break;
		case 4:

			bkg.create(240, 0, 1, t3.image("bg4"));
			tt.tagOfBg = 4;
			break;
		case 5:

			bkg.create(240, 0, 1.5f, t3.image("bg5"));
			bkg.create(240, 0, 2f, t3.image("bg5_1"));

			tt.tagOfBg = 5;

			break;

		}

	}

}
