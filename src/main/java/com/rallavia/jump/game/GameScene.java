package com.rallavia.jump.game;

import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.menu.MenuScene;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.pay.diaolg.GameFailGiftDialog;
import com.rallavia.jump.pay.diaolg.GiftDialog;
import com.rallavia.jump.pay.diaolg.LifeAgainPayDialog;
import com.rallavia.jump.pay.diaolg.PausePayDialog;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.res.Res;

/**
 * A round: its bottom bar, the pause and gift buttons, and the offers made when the role dies.
 * The running and jumping themselves are not part of it.
 */
public class GameScene extends Scene implements ButtonSprite.OnClickListener, IPayConstant {

	public static final String MUSIC_GAME = "mfx/backgroud.ogg";

	private ScaleButtonSprite btnPause;
	private ScaleButtonSprite btnGift;

	@Override
	protected void onSceneCreate() {
		final GameBottom gBottom = new GameBottom(this);
		attachChild(gBottom);
		btnPause = new ScaleButtonSprite(getWidth() - 84, 20, Res.GAME_UI_S, getVertexBufferObjectManager(), this);
		attachChild(btnPause);
		btnGift = new ScaleButtonSprite(btnPause.getX() - 84, 20, Res.COMMON_BTN_LIBAO, getVertexBufferObjectManager(), this);
		attachChild(btnGift);
		GameUtil.getInstance().setGame(this, gBottom);
		AudRes.pauseMusic(MenuScene.MUSIC_LOBBY);
		AudRes.playMusic(MUSIC_GAME);
	}

	@Override
	public void onKeyBack() {
		// Not a second pause offer over the one shown: closing either would resume the round
		if (!(getChildByIndex(getChildCount() - 1) instanceof PausePayDialog)) {
			new PausePayDialog(this, new Vo_Pay(PAY_ID_PAUSE)).show();
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		if (pButtonSprite == btnPause) {
			onKeyBack();
		} else if (pButtonSprite == btnGift) {
			new GiftDialog(this, new Vo_Pay(PAY_ID_NOBLE_GIFT)).show();
		}
	}

	/**
	 * A round that ends with no new round in its place takes its music along: closing the pause
	 * offer resumes the round just before it finishes.
	 */
	@Override
	public void finish() {
		if (GameUtil.getInstance().getGame() == this) {
			AudRes.pauseMusic(MUSIC_GAME);
		}
		super.finish();
	}

	public void pauseGame() {
		setIgnoreUpdate(true);
		AudRes.pauseMusic(MUSIC_GAME);
	}

	public void resumeGame() {
		setIgnoreUpdate(false);
		AudRes.playMusic(MUSIC_GAME);
	}

	/**
	 * The role has died: where the gameplay hands over. The round waits on the revive offer.
	 */
	public void roleDie() {
		pauseGame();
		new LifeAgainPayDialog(this, new Vo_Pay(PAY_ID_LIFE_AGAIN)).show();
	}

	/** Revived: the round goes on. */
	public void onRoleContinue() {
		resumeGame();
	}

	/** Not revived: the round ends with the rescue gift. */
	public void onRoleDead() {
		pauseGame();
		new GameFailGiftDialog(this, new Vo_Pay(PAY_ID_GAME_FAIL_GIFT)).show();
	}
}
