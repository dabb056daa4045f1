/*
 * Saves the day and month pay maxima as floats in the KlwPaySdk preferences, the same file that
 * holds the pay interval and the saved SDK code. The apply call writes in the background.
 */
package com.rallavia.pay;

import android.content.Context;

/**
 * Keeps the server's day and month pay maxima.
 */
public class PayFeeMaxManager {

	private final Context mContext;

	public PayFeeMaxManager(Context pContext) {
		mContext = pContext;
	}

	public void setDayMax(float pDayMax) {
		mContext.getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE).edit().putFloat("payDayMax", pDayMax).apply();
	}

	public void setMonthMax(float pMonthMax) {
		mContext.getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE).edit().putFloat("payMonthMax", pMonthMax).apply();
	}
}
