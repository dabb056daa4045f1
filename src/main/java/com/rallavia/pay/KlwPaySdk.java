package com.rallavia.pay;

import android.app.Activity;

import com.rallavia.pay.vo.Vo_PropSmsInfo;

/**
 * Entry of the pay SDK for the game: one PaySdkManager at a time.
 */
public class KlwPaySdk {

	private static PaySdkManager mPaySdkManager;

	/**
	 * Creates and starts a new manager for the activity (replaces the previous one). Main thread.
	 */
	public static void init(Activity pActivity) {
		mPaySdkManager = new PaySdkManager(pActivity);
		mPaySdkManager.start();
	}

	/**
	 * The current SDK code's entry for the product, null if absent.
	 */
	public static Vo_PropSmsInfo getVoPropSmsInfo(String pPropId) {
		return mPaySdkManager.getVoSdkManager().getVoSdk().getVoPropSmsInfo(pPropId);
	}

	/**
	 * Pays the price shown for the product; the listener gets the answer once.
	 */
	public static void pay(String pPropId, float pPrice, PayResultManager.IOnPayResultListener pListener) {
		mPaySdkManager.pay(pPropId, pPrice, pListener);
	}
}
