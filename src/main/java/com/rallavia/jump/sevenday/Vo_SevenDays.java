/*
 * Couples the day-tile list with the persisted progress. That progress is the day index, kept
 * between 0 and 6 when read, and the day of month of the last claim. setVoSevenDaysItems marks
 * tiles before the stored index as claimed and the tile at the index as today. updateLastDate
 * records a claim and steps the index.
 */
package com.rallavia.jump.sevenday;

import android.app.Activity;

import java.util.Calendar;
import java.util.List;

public class Vo_SevenDays {

	private Activity mActivity;
	private List<Vo_SevenDaysItem> mVoSevenDaysItems;
	  
	public Vo_SevenDays(final Activity pActivity){
		mActivity = pActivity;
	}

	public List<Vo_SevenDaysItem> getVoSevenDaysItems() {
		return mVoSevenDaysItems;
	}

	public void setVoSevenDaysItems(List<Vo_SevenDaysItem> pVoSevenDaysItems) {
		int dayIndex = getDayIndex();
		for(int i =0; i< pVoSevenDaysItems.size(); i++){
			if(i < dayIndex){
				pVoSevenDaysItems.get(i).setIsAlready(true); 
			}else if(i == dayIndex){
				pVoSevenDaysItems.get(i).setIsToday(true);
			}
		}
		this.mVoSevenDaysItems = pVoSevenDaysItems;
	}

	public int getDayIndex() {
		int dayIndex = SevenDaysData.getDayIndex(mActivity, 0);
		// An index of 7, stored after a claim on the last tile, reads back as 0 and starts a new
		// cycle.
		if(dayIndex > 6){
			dayIndex = 0;
		}
		return dayIndex;
	}
	
	public void setDayIndex(final int pDayIndex){
		int dayIndex = pDayIndex;
		if(dayIndex > 6){
			dayIndex = 0;
		}
		SevenDaysData.setDayIndex(mActivity, dayIndex);
	}
	
	public boolean equalsLastDate(){
		final int currentDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		// The default of 50 lies outside 1 to 31, so with no stored date this returns false.
		final int lastDate = SevenDaysData.getLastDate(mActivity, 50);
		return currentDate == lastDate;	
	}
	
	public void updateLastDate(){
		final int currentDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		SevenDaysData.setLastDate(mActivity, currentDate);
		this.setDayIndex(getDayIndex() + 1);
	}
}
