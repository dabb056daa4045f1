/*
 * Holds the process-wide seven-day reward state and wraps the preference file that persists it.
 * initSevenDaysData must run first: it rebuilds the item table, creates the Vo_SevenDays and lets
 * it mark each item from the stored day index. Until then, getVoSevenDays returns null. The day
 * index and the last claim date are stored as ints under two keys in one preference file.
 */
package com.rallavia.jump.sevenday;

import android.app.Activity;
import android.content.Context;

import com.kk.util.SharedPreferencesUtils;

public class SevenDaysData {


	public static final String SEVEN_DAYS_SAVE_NAME = "Name_SevenDays";
	public static final String SEVEN_DAYS_KEY_DAY_INDEX = "Key_DayIndex";
	public static final String SEVEN_DAYS_KEY_LAST_DATE = "Key_LastDate";

	private static Vo_SevenDays VO_SEVEN_DAYS;

	/**
	 * Order matters here, because the item list must be filled before setVoSevenDaysItems walks it
	 * to set the claimed and today flags.
	 */
	public static final void initSevenDaysData(final Activity pActivity){
		SevenDaysItemData.initSevenDaysItemData();
		VO_SEVEN_DAYS = new Vo_SevenDays(pActivity);
		VO_SEVEN_DAYS.setVoSevenDaysItems(SevenDaysItemData.getVoSevenDaysItemList());
	}
	
	public static final Vo_SevenDays getVoSevenDays(){
		return VO_SEVEN_DAYS;
	}
	
	public static int getDayIndex(final Context pContext, final int pDefaultDayIndex){
		return SharedPreferencesUtils.getInt(pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_DAY_INDEX, pDefaultDayIndex);
	}
	public static void setDayIndex(final Context pContext, final int pDayIndex){
		SharedPreferencesUtils.editInt(pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_DAY_INDEX, pDayIndex);
	}
	
	public static int getLastDate(final Context pContext, final int pDefaultLastDate){
		return SharedPreferencesUtils.getInt(pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_LAST_DATE, pDefaultLastDate);
	}
	public static void setLastDate(final Context pContext, final int pLastDate){
		SharedPreferencesUtils.editInt(pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_LAST_DATE, pLastDate);
	}
}
