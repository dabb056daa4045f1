package com.rallavia.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.res.AudioRes;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.game.GameScene;
import com.rallavia.jump.game.GameUtil;
import com.rallavia.jump.menu.MenuScene;
import com.rallavia.jump.pay.diaolg.GameFailGiftDialog;
import com.rallavia.jump.pay.diaolg.GiftDialog;
import com.rallavia.jump.pay.diaolg.LifeAgainPayDialog;
import com.rallavia.jump.pay.diaolg.PausePayDialog;
import com.rallavia.jump.pay.diaolg.PropSinglePayDialog;
import com.rallavia.jump.util.DataUtil;

import org.junit.Test;

/** The offers made in a round. */
public class GameDialogsTest extends JumpTestSupport {

	/**
	 * Goes from the menu through role selection into the game. It checks that the scene change
	 * also swaps the lobby music for the game music.
	 */
	private GameScene startRound() {
		start();
		tap(top(), "menu_icon_go");
		tap(top(), "common_ui_an_kaishiyouxi");
		assertTrue(top() instanceof GameScene);
		assertTrue(AudioRes.isMusicPlaying(GameScene.MUSIC_GAME));
		assertFalse(AudioRes.isMusicPlaying(MenuScene.MUSIC_LOBBY));
		return (GameScene) top();
	}

	/**
	 * A round counts as paused only when its updates are ignored and its music has also stopped. A
	 * dialog that does just one of these fails the checks.
	 */
	private static boolean paused(GameScene pGame) {
		return pGame.isIgnoreUpdate() && !AudioRes.isMusicPlaying(GameScene.MUSIC_GAME);
	}

	@Test
	public void pauseOfferPausesGrantsEightOfEachAndGoesBackToTheMenu() {
		final GameScene game = startRound();
		tap(game, "game_ui_s");
		// The back key goes to the top scene, which here opens the pause offer.
		activity.onBackPressed();
		final PausePayDialog pause = dialog(PausePayDialog.class);
		assertTrue(paused(game));
		// Each count sits 2 px above the centre of the "x" before it.
		final EntityGroup content = (EntityGroup) pause.getChildByIndex(0);
		// The loop starts at 1 so index i - 1 always exists. A NumberGroup at index 0 would go
		// unchecked.
		for (int i = 1; i < content.getChildCount(); i++) {
			if (content.getChildByIndex(i) instanceof NumberGroup) {
				// A tolerance of 0 demands an exact float match, e.g. an "x" centred at y 50 needs
				// its count centred at 48.
				assertEquals(content.getChildByIndex(i - 1).getCentreY() - 2, content.getChildByIndex(i).getCentreY(), 0);
			}
		}
		// A paid answer grants eight shields and eight rushes on the bottom bar. The offer stays
		// attached until continue is tapped.
		pay(pause, "common_ui_an_mai", true);
		assertEquals(8, shown(GameUtil.getInstance().getgBottom().propShield));
		assertEquals(8, shown(GameUtil.getInstance().getgBottom().propRush));
		assertNotNull(pause.getParent());
		// Continue removes the offer and resumes the round. A second back key then reopens it,
		// which is how the back-to-menu button is reached.
		tap(pause, "common_ui_jixuyouxi");
		assertNull(dialog(PausePayDialog.class));
		assertFalse(paused(game));
		activity.onBackPressed();
		tap(dialog(PausePayDialog.class), "common_ui_fanhuisy");
		assertTrue(top() instanceof MenuScene);
		assertTrue(AudioRes.isMusicPlaying(MenuScene.MUSIC_LOBBY));
		assertFalse(AudioRes.isMusicPlaying(GameScene.MUSIC_GAME));
	}

	@Test
	public void aPropWithNoneLeftOffersItsPack() {
		final GameScene game = startRound();
		// With no shields held, tapping the shield button opens its single pack offer.
		tap(game, "common_ui_an_hudun");
		final PropSinglePayDialog shield = dialog(PropSinglePayDialog.class);
		assertTrue(paused(game));
		// The paid pack closes its dialog and resumes the round. It adds five both to the stored
		// count and to the bottom bar.
		pay(shield, "common_ui_an_quedi", true);
		assertNull(shield.getParent());
		assertFalse(paused(game));
		assertEquals(5, DataUtil.getPropShieldNum(activity));
		assertEquals(5, shown(GameUtil.getInstance().getgBottom().propShield));
		// With five shields held, the same tap no longer opens the offer.
		tap(game, "common_ui_an_hudun");
		assertNull(dialog(PropSinglePayDialog.class));

		// The rush button follows the same path, with its own pack of five.
		tap(game, "common_ui_an_chongci");
		pay(dialog(PropSinglePayDialog.class), "common_ui_an_quedi", true);
		assertEquals(5, DataUtil.getPropRushNum(activity));
		assertEquals(5, shown(GameUtil.getInstance().getgBottom().propRush));
	}

	@Test
	public void failedPayReenablesConfirmAndGrantsNothing() {
		final GameScene game = startRound();
		tap(game, "common_ui_an_hudun");
		final PropSinglePayDialog shield = dialog(PropSinglePayDialog.class);
		final ButtonSprite confirm = button(shield, "common_ui_an_quedi");
		// The click bypasses pay(), so the unpaid answer set before each test stays in force. This
		// lets the button be checked while the EpaySdk-pay thread is still running.
		confirm.click();
		// Confirm is disabled while the pay is pending, which blocks a second tap. Once the unpaid
		// answer arrives, it is enabled again with the dialog still open and nothing granted.
		assertFalse(confirm.isEnabled());
		awaitThreads("EpaySdk-pay");
		assertTrue(confirm.isEnabled());
		assertNotNull(shield.getParent());
		assertEquals(0, DataUtil.getPropShieldNum(activity));
		assertEquals(0, shown(GameUtil.getInstance().getgBottom().propShield));
	}

	@Test
	public void nobleGiftPausesGrantsTenOfEachAndResumes() {
		final GameScene game = startRound();
		tap(game, "common_btn_libao");
		final GiftDialog gift = dialog(GiftDialog.class);
		assertTrue(paused(game));
		// Inside a round the gift button offers a 10.00 yuan gift, not the 0.10 yuan gift of the
		// menu.
		assertTrue(tipText(gift).contains("10.00元"));
		pay(gift, "common_ui_an_quedi", true);
		assertNull(gift.getParent());
		assertFalse(paused(game));
		assertEquals(10, shown(GameUtil.getInstance().getgBottom().propShield));
		assertEquals(10, shown(GameUtil.getInstance().getgBottom().propRush));
		assertFalse(DataUtil.isPayNameGameGift(activity));
	}

	@Test
	public void reviveContinuesTheRoundAndGrantsAShield() {
		final GameScene game = startRound();
		// roleDie is called directly to reach the revive offer without playing. It pauses the
		// round at once.
		game.roleDie();
		assertTrue(paused(game));
		final LifeAgainPayDialog lifeAgain = dialog(LifeAgainPayDialog.class);
		// Reviving grants one shield and lets the same round go on.
		pay(lifeAgain, "common_ui_an_lijifh", true);
		assertNull(lifeAgain.getParent());
		assertFalse(paused(game));
		assertEquals(1, shown(GameUtil.getInstance().getgBottom().propShield));
	}

	@Test
	public void refusedReviveEndsTheRoundWithTheRescueGift() {
		final GameScene game = startRound();
		game.roleDie();
		// Closing the revive offer with x is the path to the rescue gift. The round stays paused
		// behind it.
		tap(dialog(LifeAgainPayDialog.class), "common_ui_x");
		assertNull(dialog(LifeAgainPayDialog.class));
		final GameFailGiftDialog fail = dialog(GameFailGiftDialog.class);
		assertTrue(paused(game));
		pay(fail, "common_ui_an_quedi", true);
		// The paid rescue gift gives ten of each. The test checks the stored shields and the shown
		// rushes.
		assertEquals(10, DataUtil.getPropShieldNum(activity));
		assertEquals(10, shown(GameUtil.getInstance().getgBottom().propRush));

		// Restart builds a new GameScene rather than reusing the old one. A second death and
		// refusal then leads back to the menu with the lobby music.
		tap(fail, "common_ui_chongxinks");
		final GameScene restarted = (GameScene) top();
		assertNotSame(game, restarted);
		restarted.roleDie();
		tap(dialog(LifeAgainPayDialog.class), "common_ui_x");
		tap(dialog(GameFailGiftDialog.class), "common_ui_fanhuisy");
		assertTrue(top() instanceof MenuScene);
		assertTrue(AudioRes.isMusicPlaying(MenuScene.MUSIC_LOBBY));
	}
}
