/*
 * Stand-in for the com.kk game engine: ints in Android's SharedPreferences, by file and key.
 */
package com.kk.util;

import android.content.Context;

public class SharedPreferencesUtils {

	public static int getInt(Context pContext, String pFileName, String pKey, int pDefaultValue) {
		return pContext.getSharedPreferences(pFileName, Context.MODE_PRIVATE).getInt(pKey, pDefaultValue);
	}

	public static void editInt(Context pContext, String pFileName, String pKey, int pValue) {
		pContext.getSharedPreferences(pFileName, Context.MODE_PRIVATE).edit().putInt(pKey, pValue).apply();
	}
}
