/*
 * Tests the seven-day reward dialog shown at start. A paid claim grants that day's reward, then
 * stores the next day index and today's day of month. The index wraps from 6 back to 0, and a
 * claimed day is not offered again the same day.
 */
package com.rallavia.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rallavia.jump.sevenday.SevenDaysData;
import com.rallavia.jump.sevenday.SevenDaysDialog;
import com.rallavia.jump.sevenday.Vo_SevenDaysItem;
import com.rallavia.jump.util.DataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

public class SevenDaysTest extends JumpTestSupport {

	@Test
	public void paidClaimGrantsTheDaysRewardAndMovesToTheNextDay() {
		start();
		final SevenDaysDialog dialog = dialog(SevenDaysDialog.class);
		// Claiming day 0 grants five shields and five rushes, closes the dialog and moves the
		// index to 1.
		pay(dialog, "common_ui_an_mai", true);
		assertNull(dialog.getParent());
		assertEquals(5, DataUtil.getPropShieldNum(activity));
		assertEquals(5, DataUtil.getPropRushNum(activity));
		assertEquals(1, SevenDaysData.getDayIndex(activity, -1));
		// The stored date is only the day of the month, compared with Calendar's current value.
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), SevenDaysData.getLastDate(activity, -1));
	}

	@Test
	public void dayIndexWrapsAfterDaySix() {
		// From index 6, the seventh day, the claim grants 11 shields and sets the index back to 0.
		SevenDaysData.setDayIndex(RuntimeEnvironment.getApplication(), 6);
		start();
		pay(dialog(SevenDaysDialog.class), "common_ui_an_mai", true);
		assertEquals(11, DataUtil.getPropShieldNum(activity));
		assertEquals(0, SevenDaysData.getDayIndex(activity, -1));
	}

	@Test
	public void aClaimedDayIsNotOfferedAgainAndASecondStartDoesNotDoubleTheTiles() {
		start();
		pay(dialog(SevenDaysDialog.class), "common_ui_an_mai", true);
		// A second start the same day shows no dialog. The shared list still holds seven items, so
		// the start appends no second set; day 0 is claimed and day 1 is today.
		start();
		assertNull(dialog(SevenDaysDialog.class));
		final List<Vo_SevenDaysItem> items = SevenDaysData.getVoSevenDays().getVoSevenDaysItems();
		assertEquals(7, items.size());
		assertTrue(items.get(0).isIsAlready());
		assertFalse(items.get(0).isIsToday());
		assertTrue(items.get(1).isIsToday());
	}
}
