/*
 * Tests the menu's three paid offers, each with a paid answer: the gift button's gift, the exit
 * offer reached by the back key, and the boy role's unlock. Each test checks the stored counts and
 * whether the offer comes back.
 */
package com.rallavia.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rallavia.jump.menu.dialog.SelectRoleDialog;
import com.rallavia.jump.pay.diaolg.ExitPayDialog;
import com.rallavia.jump.pay.diaolg.GiftDialog;
import com.rallavia.jump.pay.diaolg.OpenBoyPayDialog;
import com.rallavia.jump.util.DataUtil;

import org.junit.Test;

/** The offers made from the menu: the novice gift, the exit offer and the boy. */
public class MenuDialogsTest extends JumpTestSupport {

	@Test
	public void noviceGiftGrantsTenOfEachAndIsOfferedUntilBought() {
		start();
		tap(top(), "common_btn_libao");
		final GiftDialog gift = dialog(GiftDialog.class);
		// The menu gift's price tips show 0.10 yuan.
		assertTrue(tipText(gift).contains("0.10元"));
		pay(gift, "common_ui_an_quedi", true);
		assertNull(gift.getParent());
		assertEquals(10, DataUtil.getPropShieldNum(activity));
		assertEquals(10, DataUtil.getPropRushNum(activity));
		// Once the gift is bought, tapping its button opens no dialog. After a fresh start the
		// button is not shown at all.
		tap(top(), "common_btn_libao");
		assertNull(dialog(GiftDialog.class));
		start();
		assertNull(button(top(), "common_btn_libao"));
	}

	@Test
	public void exitOfferGrantsEightOfEachAndItsButtonsContinueOrExit() {
		start();
		activity.onBackPressed();
		activity.onBackPressed();
		final ExitPayDialog exit = dialog(ExitPayDialog.class);
		// Buying from the exit offer stores eight of each, and the dialog stays open.
		pay(exit, "common_ui_an_mai", true);
		assertEquals(8, DataUtil.getPropShieldNum(activity));
		assertEquals(8, DataUtil.getPropRushNum(activity));
		// Continue closes the offer and keeps the activity running. Exit, pressed on a reopened
		// offer, finishes the activity.
		tap(exit, "common_ui_jixuyouxi");
		assertNull(dialog(ExitPayDialog.class));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		tap(dialog(ExitPayDialog.class), "common_ui_an_tuichuyx");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void boyIsLockedUntilBoughtAndThenStaysOpen() {
		start();
		tap(top(), "menu_icon_go");
		final SelectRoleDialog selectRole = dialog(SelectRoleDialog.class);
		tap(selectRole, "common_xz_boy");
		final OpenBoyPayDialog openBoy = dialog(OpenBoyPayDialog.class);
		assertNotNull(openBoy);
		// Buying the boy closes the offer, marks the boy open and stores one rush. A later tap on
		// the boy opens no offer.
		pay(openBoy, "common_ui_an_haodei", true);
		assertNull(openBoy.getParent());
		assertTrue(DataUtil.isBoyOpen(activity));
		assertEquals(1, DataUtil.getPropRushNum(activity));
		tap(selectRole, "common_xz_boy");
		assertNull(dialog(OpenBoyPayDialog.class));
	}
}
