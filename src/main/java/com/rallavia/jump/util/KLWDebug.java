/*
 * Writes debug messages to the Android log under the KLWDebug tag.
 */
package com.rallavia.jump.util;

import android.util.Log;

public class KLWDebug {

	public static void d(String pMessage) {
		Log.d("KLWDebug", pMessage);
	}
}
