// Stands in for the carrier billing SDK, which cannot be had. It always answers unpaid unless a test says otherwise.
package cn.cmgame.billing.api;

import android.content.Context;
import android.util.Log;

public class GameInterface {
	public static final int BILLING_SUCCESS = 1, BILLING_FAIL = 2;
	private static boolean paidForTest;

	public interface PayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	/** Answers at once; paid only for the one call after a test's setPaidForTest(true). */
	public static void doBilling(Context ctx, boolean a, boolean b, String billingIndex, String cpParam, PayCallback cb) {
		boolean paid = paidForTest;
		paidForTest = false;
		cb.onResult(paid ? BILLING_SUCCESS : BILLING_FAIL, billingIndex, null);
	}

	public static void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public static void viewMoreGames(Context ctx) {
		Log.i("billing", "viewMoreGames: there is no store here");
	}
}
