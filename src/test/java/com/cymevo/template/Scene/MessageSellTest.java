/*
 * Shows message_sell over the menu and checks the price it works out from Message.partType and the
 * owned piece: 350 for type 6 with wing2, 400 for type 3 with tail3.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;

import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

import org.junit.Test;

/** The part sell price (message_sell) over the menu. */
public class MessageSellTest extends GameTest
{
	@Test
	public void aWingOrTailPricesWhicheverPieceIsOwned()
	{
		start();
		t3.sceneMgr.getScene("caidan").showScene("message_sell", false);
		message_sell sell = (message_sell) t3.sceneMgr.getScene("message_sell");
		Message.partType = 6;
		tt.wing2 = 1;
		// One frame lets the scene work out its price again from the changed statics.
		frames(1);
		assertEquals(350, sell.price);
		Message.partType = 3;
		tt.tail3 = 1;
		frames(1);
		assertEquals(400, sell.price);
	}
}
