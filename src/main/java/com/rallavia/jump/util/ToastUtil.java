/*
 * Shows a short Android toast with the given text; call it from a thread with a Looper, normally
 * the main thread.
 */
package com.rallavia.jump.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

	public static void showShortToast(Activity pActivity, String pText) {
		Toast.makeText(pActivity, pText, Toast.LENGTH_SHORT).show();
	}
}
