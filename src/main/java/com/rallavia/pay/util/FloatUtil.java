package com.rallavia.pay.util;

import java.util.Locale;

/**
 * Price formatting.
 */
public class FloatUtil {

	/**
	 * The price with two decimals, e.g. "2.00".
	 */
	public static String priceToString(float pPrice) {
		return String.format(Locale.US, "%.2f", pPrice);
	}
}
