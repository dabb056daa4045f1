// Stand-in for the Easou billing SDK (answers unpaid; no real billing).
package com.android.easou.epay;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/**
 * Answers every pay at once on the calling thread: unpaid, unless a test set it to answer paid.
 */
public class EpaySdk {

	private static final EpaySdk mInstance = new EpaySdk();

	private volatile boolean mAnswerPaid;
	private volatile HashMap<String, String> mLastPayInfo;

	public static EpaySdk getInstance() {
		return mInstance;
	}

	/**
	 * 100 (ready) when the partner id is given, else -1.
	 */
	public int init(Context pContext, String pPartnerId) {
		return pPartnerId != null && pPartnerId.length() > 0 ? 100 : -1;
	}

	public void pay(Activity pActivity, HashMap<String, String> pPayInfo, EpayCallback pCallback) {
		mLastPayInfo = new HashMap<String, String>(pPayInfo);
		String tradeId = pPayInfo.get("tradeId");
		if (mAnswerPaid) {
			pCallback.onEpayBuyProductOK(tradeId, "");
		} else {
			pCallback.onEpayBuyProductFaild(tradeId, "unpaid");
		}
	}

	/**
	 * A copy of the last pay's info, null before any pay.
	 */
	public HashMap<String, String> getLastPayInfo() {
		return mLastPayInfo;
	}

	/**
	 * For tests only: answer paid (true) or unpaid (false, the default).
	 */
	public void setAnswerPaid(boolean pPaid) {
		mAnswerPaid = pPaid;
	}
}
