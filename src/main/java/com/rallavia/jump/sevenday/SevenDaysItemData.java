/*
 * Builds the fixed reward table of seven tiles, indices 0 to 6. Every tile uses the sevenday_item3
 * region, and the award rises by one from 5 to 11.
 */
package com.rallavia.jump.sevenday;

import java.util.ArrayList;
import java.util.List;

public class SevenDaysItemData {
	
	/**
	 * One static list, and getVoSevenDaysItemList returns this same instance, so flags that
	 * Vo_SevenDays sets on its items are seen through every reference to it.
	 */
	private static final List<Vo_SevenDaysItem> VO_SEVEN_DAYS_ITEM_LIST = new ArrayList<Vo_SevenDaysItem>();

	public static final void initSevenDaysItemData() {
		// A second start in the same process builds the table anew rather than appending to it.
		VO_SEVEN_DAYS_ITEM_LIST.clear();
		// New items start with both flags false, so a rebuild drops the claimed and today marks
		// from an earlier start.
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(0, "sevenday_item3", 5));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(1, "sevenday_item3", 6));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(2, "sevenday_item3", 7));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(3, "sevenday_item3", 8));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(4, "sevenday_item3", 9));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(5, "sevenday_item3", 10));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(6, "sevenday_item3", 11));
	}
	
	public static final  List<Vo_SevenDaysItem> getVoSevenDaysItemList() {
		return VO_SEVEN_DAYS_ITEM_LIST;
	}
}
