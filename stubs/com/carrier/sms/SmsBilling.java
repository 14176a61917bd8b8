package com.carrier.sms;

import android.content.Context;

/**
 * Stand-in for the carrier's SMS billing, which can't be had here: every purchase is answered
 * unpaid. Only a test's own call to setAnswerPaid makes it answer paid.
 */
public class SmsBilling {
	private static boolean bAnswerPaid;

	/**
	 * Sends the purchase of fee feeId; true when it was paid.
	 */
	public static boolean pay(Context context, int feeId) {
		return bAnswerPaid;
	}

	public static void setAnswerPaid(boolean paid) {
		bAnswerPaid = paid;
	}
}
