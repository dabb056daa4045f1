/*
 * Pause menu combined with a prop offer. show() pauses the game before popping in the panel, and
 * the overridden cancel() resumes it. Every button path that closes the dialog goes through
 * cancel(), so each one resumes the game. The panel shows two prop icons with a count of 8 each, a
 * pulsing buy button, and two buttons to return to the menu or continue. A successful payment adds
 * both counts to the stored totals and to the bottom bar but leaves the dialog open, so the player
 * still chooses how to resume.
 */
package com.rallavia.jump.pay.diaolg;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.LoopEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.basic.PackerGroup;
import com.rallavia.jump.basic.PackerSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.game.GameUtil;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.ToastUtil;

public class PausePayDialog extends PayDialog implements ButtonSprite.OnClickListener,
		PayManager.IOnPayCallback, IPayConstant {

	private ScaleButtonSprite btnBackToMenu;
	private ScaleButtonSprite btnContinue;
	private PackerGroup mContentGroup;
	private ButtonSprite btnConfirm;

	private NumberGroup numPropShield;
	private NumberGroup numPropRush;

	public PausePayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		// Set before initView so the confirm name is already on vo_Pay when the PayTextGroup is
		// built from it.
		vo_Pay.setConfirmName("领取");
		initView();
	}

	private void initView() {

		mContentGroup = new PackerGroup(0, 0, getScene());

		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_l_dk",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		mContentGroup.setWrapSize();

		// A y of -16 puts the title above the background's top edge, and it is centred on the
		// background.
		PackerSprite word_titel = new PackerSprite(92, -16, "common_ui_youxizt",
				mVertexBufferObjectManager);
		word_titel.setCentrePositionX(bg.getCentreX());
		mContentGroup.attachChild(word_titel);

		PackerSprite word_jili = new PackerSprite(0, word_titel.getBottomY()+5,
				"common_ui_gshd", mVertexBufferObjectManager);
		mContentGroup.attachChild(word_jili);
		word_jili.setCentrePositionX(word_titel.getCentreX());
		
		
		PackerSprite propShield = new PackerSprite(92,  word_jili.getBottomY()+5,
				"common_ui_hudun", mVertexBufferObjectManager);
		mContentGroup.attachChild(propShield);

		PackerSprite x = new PackerSprite(propShield.getRightX() + 5, 0,
				"num_dialog_x", mVertexBufferObjectManager);
		mContentGroup.attachChild(x);
		x.setCentrePositionY(propShield.getCentreY());

		numPropShield = new NumberGroup(x.getRightX(), 0, "num_dialog", 0,
				getScene());
		mContentGroup.attachChild(numPropShield);
		numPropShield.setCentrePositionY(x.getCentreY() - 2);
		// The shield grant read in onPaySucceed; the rush count below is set to the same 8.
		numPropShield.setNum(8);

		// Shares the shield icon's y so both props sit on one row, with the rush prop starting at
		// x 238.
		PackerSprite propRush = new PackerSprite(238, propShield.getY(),
				"common_ui_chongji", mVertexBufferObjectManager);
		mContentGroup.attachChild(propRush);

		PackerSprite x_rush = new PackerSprite(propRush.getRightX() + 5, 0,
				"num_dialog_x", mVertexBufferObjectManager);
		mContentGroup.attachChild(x_rush);
		x_rush.setCentrePositionY(propRush.getCentreY());

		numPropRush = new NumberGroup(x_rush.getRightX(), 0, "num_dialog", 0,
				getScene());
		mContentGroup.attachChild(numPropRush);
		numPropRush.setCentrePositionY(x_rush.getCentreY() - 2);
		numPropRush.setNum(8);

		// Placed below the rush icon; the rush icon has the same top as the shield icon.
		btnConfirm = new ButtonSprite(134, propRush.getBottomY() + 8,
				"common_ui_an_mai", mVertexBufferObjectManager, this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);

		SequenceEntityModifier sequence = new SequenceEntityModifier(
				new ScaleModifier(0.6f, 1f, 0.85f), new ScaleModifier(0.6f,
						0.85f, 1f));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);

		btnBackToMenu = new ScaleButtonSprite(95, btnConfirm.getBottomY() + 15,
				"common_ui_fanhuisy", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnBackToMenu);

		// Same y as the back-to-menu button, so the two form one row at x 95 and x 288.
		btnContinue = new ScaleButtonSprite(288, btnBackToMenu.getY(),
				"common_ui_jixuyouxi", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnContinue);

		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		// The pay text goes below the button row rather than directly under the confirm button.
		mPayTip.setY(btnContinue.getBottomY() + 5);
		mContentGroup.attachChild(mPayTip);

		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}

	public void show() {
		// Paused before the pop-in starts. It is undone only by cancel(), so each exit from this
		// dialog must go through cancel().
		GameUtil.getInstance().getGame().pauseGame();
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1,
				step2, step3));
		super.show();
	}

	@Override
	public void cancel() {
		// Resumes after the dialog is removed. This runs even on the back-to-menu path, just
		// before the scene finishes.
		super.cancel();
		GameUtil.getInstance().getGame().resumeGame();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");

		if (pButtonSprite == btnBackToMenu) {
			// Pauses both in-game tracks and starts the lobby music before the scene closes.
			AudRes.pauseMusic("mfx/backgroud.ogg");
			AudRes.pauseMusic("mfx/bgm_super.ogg");
			AudRes.playMusic("mfx/bgm_lobby.ogg");
			cancel();
			// Called after cancel(), so the dialog is already removed and the game resumed when
			// the scene finishes.
			getScene().finish();
		} else if (pButtonSprite == btnContinue) {
			cancel();
		} else if (pButtonSprite == btnConfirm) {

			// Prevents a second payment while one is pending, and stops the pulse at normal size.
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1);
			PayManager.pay(vo_Pay, this);
		}
	}

	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		// Each total grows by 8; for example 2 stored shields become 10, and 10 is both saved and
		// shown on the bottom bar.
		int shieldNum = DataUtil.getPropShieldNum(getActivity())
				+ numPropShield.getNum();
		DataUtil.setPropShieldNum(getActivity(), shieldNum);
		
		int rushNum = DataUtil.getPropRushNum(getActivity())
				+ numPropRush.getNum();
		DataUtil.setPropRushNum(getActivity(), rushNum);

		 GameUtil.getInstance().getgBottom().propShield.updateNum(shieldNum);
		 GameUtil.getInstance().getgBottom().propRush.updateNum(rushNum);
		AudRes.playSound("mfx/buy_prop.ogg");
		// No cancel() here: the game stays paused until the player picks continue or back to menu.
		ToastUtil.showShortToast(getActivity(), "道具已增加");
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// Re-enables the buy button so the payment can be retried.
		btnConfirm.setEnabled(true);
	}
}
