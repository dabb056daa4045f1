/*
 * Reads and writes the player's saved values as ints in the Name_Data preferences through
 * SharedPreferencesUtils. A prop count that was never saved reads as 0. The two bought flags are
 * stored as 1 or 0.
 */
package com.rallavia.jump.util;

import android.content.Context;

import com.kk.util.SharedPreferencesUtils;

/**
 * The player's saved data: prop counts and what has been bought, in the "Name_Data" preferences.
 */
public class DataUtil {

	public static final String DATA_SAVE_NAME = "Name_Data";
	public static final String DATA_KEY_PROP_SHIELD_NUM = "Key_PropShieldNum";
	public static final String DATA_KEY_PROP_RUSH_NUM = "Key_PropRushNum";
	public static final String DATA_KEY_PAY_GAME_GIFT = "Key_PayGameGift";
	public static final String DATA_KEY_BOY_OPEN = "Key_BoyOpen";

	public static int getPropShieldNum(Context pContext) {
		return SharedPreferencesUtils.getInt(pContext, DATA_SAVE_NAME, DATA_KEY_PROP_SHIELD_NUM, 0);
	}

	/**
	 * Stores the value as given, with no range check.
	 */
	public static void setPropShieldNum(Context pContext, int pNum) {
		SharedPreferencesUtils.editInt(pContext, DATA_SAVE_NAME, DATA_KEY_PROP_SHIELD_NUM, pNum);
	}

	public static int getPropRushNum(Context pContext) {
		return SharedPreferencesUtils.getInt(pContext, DATA_SAVE_NAME, DATA_KEY_PROP_RUSH_NUM, 0);
	}

	public static void setPropRushNum(Context pContext, int pNum) {
		SharedPreferencesUtils.editInt(pContext, DATA_SAVE_NAME, DATA_KEY_PROP_RUSH_NUM, pNum);
	}

	/** Whether the menu's gift has been bought. */
	public static boolean isPayNameGameGift(Context pContext) {
		// Only a stored 1 counts as bought; the default 0 and any other value read as not bought.
		return SharedPreferencesUtils.getInt(pContext, DATA_SAVE_NAME, DATA_KEY_PAY_GAME_GIFT, 0) == 1;
	}

	public static void setPayNameGameGift(Context pContext, boolean pPaid) {
		// Writes 1 for true and 0 for false, matching the == 1 test above.
		SharedPreferencesUtils.editInt(pContext, DATA_SAVE_NAME, DATA_KEY_PAY_GAME_GIFT, pPaid ? 1 : 0);
	}

	public static boolean isBoyOpen(Context pContext) {
		// Like the gift flag, true only for a stored 1.
		return SharedPreferencesUtils.getInt(pContext, DATA_SAVE_NAME, DATA_KEY_BOY_OPEN, 0) == 1;
	}

	public static void setBoyOpen(Context pContext, boolean pOpen) {
		SharedPreferencesUtils.editInt(pContext, DATA_SAVE_NAME, DATA_KEY_BOY_OPEN, pOpen ? 1 : 0);
	}
}
