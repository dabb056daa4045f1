/*
 * Reads the app's manifest meta-data, its version name, the phone model and phone facts
 * (subscriber id, device id, line number, SIM operator, SMS centre) as strings. Each value passes
 * through orEmpty, so it comes back URL-encoded in UTF-8, or as "" when it is null. Lookups that
 * can throw catch any Exception and return "". No method returns null.
 */
package com.rallavia.pay.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Facts about the app and the phone sent to the pay server, encoded as URL query values; "" when
 * the phone gives nothing.
 */
public class InfoUtil {

	public static String getAppId(Context pContext) {
		return getMetaData(pContext, "KLW_APPID");
	}

	public static String getChannel(Context pContext) {
		return getMetaData(pContext, "KLW_CHANNEL");
	}

	// A <meta-data> value of the application in the manifest
	private static String getMetaData(Context pContext, String pName) {
		// A failed package lookup and a null metaData bundle both throw and land in the catch. A
		// null bundle is what an application with no meta-data gives.
		try {
			ApplicationInfo info = pContext.getPackageManager().getApplicationInfo(pContext.getPackageName(),
					PackageManager.GET_META_DATA);
			// String.valueOf lets meta-data that is not a string still come out as text, e.g. an
			// integer 1001 gives "1001". A key absent from the bundle makes get return null, which
			// becomes the text "null".
			return orEmpty(String.valueOf(info.metaData.get(pName)));
		} catch (Exception e) {
			return "";
		}
	}

	public static String getVersionName(Context pContext) {
		try {
			return orEmpty(pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0).versionName);
		} catch (Exception e) {
			return "";
		}
	}

	public static String getPhoneModel(Context pContext) {
		return orEmpty(Build.MODEL);
	}

	public static String getIMSI(Context pContext) {
		try {
			// Reading phone identity can throw, for example SecurityException without the phone
			// permission. Any such failure returns "" instead of reaching the caller.
			return orEmpty(getTelephonyManager(pContext).getSubscriberId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getIMEI(Context pContext) {
		try {
			return orEmpty(getTelephonyManager(pContext).getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getPhoneNumber(Context pContext) {
		try {
			return orEmpty(getTelephonyManager(pContext).getLine1Number());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The carrier (SIM operator code).
	 */
	public static String getPhoneType(Context pContext) {
		try {
			return orEmpty(getTelephonyManager(pContext).getSimOperator());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getSmsCenter(Context pContext) {
		try {
			// Any failure to read the SMS centre address from the default SmsManager gives "".
			return orEmpty(SmsManager.getDefault().getSmscAddress());
		} catch (Exception e) {
			return "";
		}
	}

	private static TelephonyManager getTelephonyManager(Context pContext) {
		return (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static String orEmpty(String pValue) {
		try {
			// Encoding makes the value safe as a URL query value, e.g. "MI 6" becomes "MI+6". A
			// null value is returned as "" without encoding.
			return pValue == null ? "" : URLEncoder.encode(pValue, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported by Java, so this branch is not expected to run. It is
			// rethrown unchecked so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}
}
