/*
 * Checks that a first start opens the menu with the lobby music and the seven-day dialog. The
 * dialog's price tips must join, with no separators, into the exact fee notice with 0.10 yuan and
 * the service phone.
 */
package com.rallavia.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kk.res.AudioRes;
import com.rallavia.jump.menu.MenuScene;
import com.rallavia.jump.sevenday.SevenDaysDialog;

import org.junit.Test;

public class StartTest extends JumpTestSupport {

	@Test
	public void firstStartOpensTheMenuWithTheSevenDayRewardAndItsPriceTip() {
		start();
		assertTrue(top() instanceof MenuScene);
		assertTrue(AudioRes.isMusicPlaying(MenuScene.MUSIC_LOBBY));
		final SevenDaysDialog sevenDays = dialog(SevenDaysDialog.class);
		assertNotNull(sevenDays);
		assertEquals("点击“领取”需支付信息费0.10元客服电话：4008881234", tipText(sevenDays));
	}
}
