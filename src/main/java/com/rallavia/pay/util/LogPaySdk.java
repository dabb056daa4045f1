package com.rallavia.pay.util;

import android.util.Log;

/**
 * Log of the pay SDK.
 */
public class LogPaySdk {

	public static void v(String pMessage) {
		Log.v("KlwPaySdk", pMessage);
	}
}
