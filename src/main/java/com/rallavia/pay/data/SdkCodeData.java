package com.rallavia.pay.data;

import android.content.Context;

/**
 * Keeps the SDK code downloaded from the server (JSON text).
 */
public class SdkCodeData {

	public static void setSdkCodeContent(Context pContext, String pContent) {
		pContext.getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE).edit().putString("sdkCode", pContent).apply();
	}

	/**
	 * The saved code, null when none.
	 */
	public static String getSdkCodeContent(Context pContext) {
		return pContext.getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE).getString("sdkCode", null);
	}
}
