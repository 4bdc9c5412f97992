/*
 * Entry activity. onCreate creates the save store and routes every billing answer to onPay, then
 * shows Loading, which calls onLoading with steps 0 to 11: restore saved progress, build the
 * managers in tt, register the scenes, then show the main menu. onPay grants what each billing
 * index buys, saves it and closes the scene that asked, and addCoins and ownShip are its shared
 * helpers.
 */
package com.miterix.xingyu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.cymevo.template.Scene.*;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.effectBehind.effectBehindManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;
import com.cymevo.template.game.prop.propManager;
import com.cymevo.template.xinZengLei.*;
import com.cymevo.template.xinZengLei.zhiYin.*;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Loading;
import com.t3.t3window.SceneManager;

/**
 * Entry activity: sets up the save data and the pay callback, then the Loading scene calls
 * onLoading once per frame to restore progress, build the shared managers and register the scenes.
 */
public class Main extends MainGame {
	/**
	 * Created in onCreate before Loading runs, so step 0 and the pay handlers can read and write
	 * it.
	 */
	public static Save data;

	/** Coins of the coin pack ("003"). */
	static final int COIN_PACK = 20000;
	/** Coins of the gift pack ("002"), which also adds one CHARGE_PACK to each special. */
	static final int GIFT_COINS = 10000;
	/** Special charges of "004" (right), "005" (left) and the gift pack. */
	static final int CHARGE_PACK = 3;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		data = new Save(this);
		// Every billing answer goes through onPay, whatever the index.
		payCallback = new GameInterface.PayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				onPay(resultCode, billingIndex);
			}
		};
		t3.sceneMgr.addScene(new Loading());
		t3.sceneMgr.getScene("loading").show(false);
	}

	/** Called by Loading with 0..11, one per frame. */
	public static void onLoading(int step) {
		SceneManager m = t3.sceneMgr;
		switch (step) {
		// Each value is read with its current value as the default, so a key never saved keeps its
		// initial value.
		case 0:
			tt.addDropProbability = data.getInt("addDropProbability", tt.addDropProbability);
			tt.coinNum = data.getInt("coinNum", tt.coinNum);
			tt.daZhaoTime = data.getInt("daZhaoTime", tt.daZhaoTime);
			tt.firePowerLv = data.getInt("firePowerLv", tt.firePowerLv);
			tt.guanKaJieSuoNum = data.getInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
			tt.hpNumLv = data.getInt("hpNumLv", tt.hpNumLv);
			tt.lvOfLiaoJi = data.getInt("lvOfLiaoJi", tt.lvOfLiaoJi);
			tt.numOfLJ = data.getInt("numOfLJ", tt.numOfLJ);
			tt.numOfLJ2 = data.getInt("numOfLJ2", tt.numOfLJ2);
			tt.numOfLJ3 = data.getInt("numOfLJ3", tt.numOfLJ3);
			tt.numOfLJ4 = data.getInt("numOfLJ4", tt.numOfLJ4);
			tt.playerLifes = data.getInt("playerLifes", tt.playerLifes);
			tt.playerLifes2 = data.getInt("playerLifes2", tt.playerLifes2);
			tt.playerLifes3 = data.getInt("playerLifes3", tt.playerLifes3);
			tt.playerLifes4 = data.getInt("playerLifes4", tt.playerLifes4);
			tt.zhiYin = data.getInt("zhiYin", tt.zhiYin);
			chooseGuan.numOfHadPassGuan = data.getInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
			chooseGuan.firstToChooseGuan = data.getBoolean("firstToChooseGuan", chooseGuan.firstToChooseGuan);
			tt.playerBtHurt_littleBullet = data.getFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
			tt.firstPlayGame = data.getBoolean("firstPlayGame", tt.firstPlayGame);
			tt.hadBuyLJ = data.getBoolean("hadBuyLJ", tt.hadBuyLJ);
			tt.tongGuan = data.getBoolean("tongGuan", tt.tongGuan);
			tt.hadPlayedGuan1 = data.getBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
			tt.hadPlayedGuan2 = data.getBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
			tt.hadPlayedGuan3 = data.getBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
			tt.hadPlayedGuan4 = data.getBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
			tt.hadPlayedGuan5 = data.getBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
			tt.hadPlayedGuan6 = data.getBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
			tt.hadPlayedGuan7 = data.getBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
			tt.hadPlayedGuan8 = data.getBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
			tt.hadPlayedGuan9 = data.getBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
			tt.hadPlayedGuan10 = data.getBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
			tt.hadPlayedGuan11 = data.getBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
			tt.hadPlayedGuan12 = data.getBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
			Game.firstToGameScene = data.getBoolean("firstToGameScene", Game.firstToGameScene);
			Game.secondToGameScene = data.getBoolean("secondToGameScene", Game.secondToGameScene);
			Game.thirdToGameScene = data.getBoolean("thirdToGameScene", Game.thirdToGameScene);
			Win.firstToWinScene = data.getBoolean("firstToWinScene", Win.firstToWinScene);
			shangDian.firstToShangDianScene = data.getBoolean("firstToShangDianScene", shangDian.firstToShangDianScene);
			shuXing.firstToshuXingScene = data.getBoolean("firstToshuXingScene", shuXing.firstToshuXingScene);
			shuXing.secondToshuXingScene = data.getBoolean("secondToshuXingScene", shuXing.secondToshuXingScene);
			shangDian.hadChoosePlayer = data.getBoolean("hadChoosePlayer", shangDian.hadChoosePlayer);
			shangDian.hadChoosePlayer2 = data.getBoolean("hadChoosePlayer2", shangDian.hadChoosePlayer2);
			shangDian.hadChoosePlayer3 = data.getBoolean("hadChoosePlayer3", shangDian.hadChoosePlayer3);
			break;
		case 1:
			// The managers are built before any scene is registered, so the scenes created below
			// find them in tt.
			tt.playermng = new playerManager(10);
			tt.propmng = new propManager(100);
			break;
		case 2:
			tt.playerbtmng = new playerBulletManager(400);
			break;
		case 3:
			tt.npcmng = new NpcManager(60);
			tt.npcbtmng = new npcBulletManager(300);
			break;
		case 4:
			tt.effectmng = new effectManager(200);
			tt.effectbehindmng = new effectBehindManager(50);
			break;
		case 5:
			m.addScene(new CaiDan("caidan"));
			m.addScene(new chooseGuan("chooseguan"));
			m.addScene(new guanYu("guanYu"));
			m.addScene(new shangDian("shangdian"));
			m.addScene(new shuXing("shuxing"));
			break;
		case 6:
			m.addScene(new getMoreCoin("getmorecoin"));
			m.addScene(new liBao_zhuLi4("liBao_zhuLi4"));
			m.addScene(new buyLJScene("buyLJScene"));
			m.addScene(new message_sell("message_sell"));
			break;
		case 7:
			m.addScene(new Game("game"));
			m.addScene(new Win("win"));
			m.addScene(new Fail("fail"));
			m.addScene(new Revive("revive"));
			break;
		case 8:
			m.addScene(new BuJi_Fire("buji_fire"));
			m.addScene(new BuJi_Protect("buji_protect"));
			m.addScene(new tongGuan("tongGuan"));
			break;
		case 9:
			m.addScene(new zhiYin_game1("zhiYin_game1"));
			m.addScene(new zhiYin_game2("zhiYin_game2"));
			m.addScene(new zhiYin_game3("zhiYin_game3"));
			m.addScene(new zhiYin_shangDian("zhiYin_shangDian"));
			m.addScene(new zhiYin_shuXing("zhiYin_shuXing"));
			m.addScene(new zhiYin_shuXing2("zhiYin_shuXing2"));
			m.addScene(new zhiYin_win("zhiYin_win"));
			m.addScene(new zhiYin_xuanGuan("zhiYin_xuanGuan"));
			break;
		case 10:
			// Four overlays of the same class: the name chooses the offer, and onPay finds them
			// again by these names.
			m.addScene(new buyPlayerAll("buyPlayer2"));
			m.addScene(new buyPlayerAll("buyPlayer3"));
			m.addScene(new buyPlayerAll("buyPlayer4"));
			m.addScene(new buyPlayerAll("libao_buyplayer"));
			break;
		case 11:
			// The last step: the main menu appears only after everything above exists.
			m.getScene("caidan").show(true);
			break;
		}
	}

	static void onPay(int resultCode, String idx) {
		// Any result code other than success counts as unpaid; failed purchases other than "006"
		// change nothing.
		if (resultCode != GameInterface.BILLING_SUCCESS) {
			// Unpaid: only the revive countdown runs on. Its button freezes the countdown right
			// after this answer, so the restart is posted to run after that.
			if (idx.equals("006"))
				new Handler(Looper.getMainLooper()).post(() -> Revive.shuShu = true);
			return;
		}
		// Indexes not listed fall through and change nothing.
		switch (idx) {
		case "002":
			addCoins(GIFT_COINS);
			// The charges are raised in tt; the coins go through addCoins, which also saves them.
			tt.numOfDaZhaoLeft += CHARGE_PACK;
			tt.numOfDaZhaoRight += CHARGE_PACK;
			break;
		case "003":
			addCoins(COIN_PACK);
			break;
		case "004":
			tt.numOfDaZhaoRight += CHARGE_PACK;
			break;
		case "005":
			tt.numOfDaZhaoLeft += CHARGE_PACK;
			break;
		case "006":
			// One life back for the ship in play; gameUI then respawns it.
			if (tt.playerType == 1)
				data.fastPutInt("playerLifes", ++tt.playerLifes);
			else if (tt.playerType == 2)
				data.fastPutInt("playerLifes2", ++tt.playerLifes2);
			else if (tt.playerType == 3)
				data.fastPutInt("playerLifes3", ++tt.playerLifes3);
			else
				data.fastPutInt("playerLifes4", ++tt.playerLifes4);
			// Closes the revive overlay back to the running game and clears both pause flags.
			t3.sceneMgr.getScene("revive").back2Scene("game");
			tt.pause = 0;
			Game.ShowPauseScene = false;
			break;
		case "007":
		case "008":
		case "009":
			// '8' minus '5' gives 3, so "007" to "009" map to ships 2 to 4, matching the index
			// that buyPlayerAll builds.
			int n = idx.charAt(2) - '5';
			ownShip(n);
			// Lets the hangar turn its chooser to the new ship.
			buyPlayerAll.resetPlayerNum = n;
			t3.sceneMgr.getScene("buyPlayer" + n).back2Scene("shangdian");
			break;
		case "010":
			ownShip(2);
			ownShip(3);
			ownShip(4);
			// The bundle points the chooser at ship 2, the first of the three.
			buyPlayerAll.resetPlayerNum = 2;
			t3.sceneMgr.getScene("libao_buyplayer").gotoScene("shangdian", false);
			break;
		}
	}

	/** Game.exit takes back coins gained during a lost run, so its entry count moves too. */
	static void addCoins(int n) {
		tt.coinNum += n;
		Game.numOfCoinNow += n;
		// Saved at once, so the coins outlast a restart.
		data.fastPutInt("coinNum", tt.coinNum);
	}

	/** Ship type 2..4 becomes owned and is saved under its flag's name. */
	static void ownShip(int type) {
		// The flag names run one below the type: ship 2 is hadChoosePlayer, ship 3
		// hadChoosePlayer2, and any other value hadChoosePlayer3.
		if (type == 2)
			data.fastPutBoolean("hadChoosePlayer", shangDian.hadChoosePlayer = true);
		else if (type == 3)
			data.fastPutBoolean("hadChoosePlayer2", shangDian.hadChoosePlayer2 = true);
		else
			data.fastPutBoolean("hadChoosePlayer3", shangDian.hadChoosePlayer3 = true);
	}
}
