/*
 * Saves the pay interval as a long under payInterval in the KlwPaySdk preferences; the apply call
 * writes in the background.
 */
package com.rallavia.pay.data;

import android.content.Context;

/**
 * Keeps the server's pay interval.
 */
public class PayIntervalData {

	public static void setPayInterval(Context pContext, long pPayInterval) {
		pContext.getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE).edit().putLong("payInterval", pPayInterval).apply();
	}
}
