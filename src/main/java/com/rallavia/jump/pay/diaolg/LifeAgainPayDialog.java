/*
 * Pay dialog that either ends or continues the current game. initView lays out a panel holding a
 * prop with a count of 1 and a pulsing confirm button, then leaves it at scale 0.2 until show()
 * pops it open. Confirm calls PayManager.pay with this dialog as the callback. onPaySucceed
 * continues the role, adds the count to the stored shield prop and closes. The close button calls
 * onRoleDead instead.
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

public class LifeAgainPayDialog extends PayDialog implements ButtonSprite.OnClickListener,
		PayManager.IOnPayCallback, IPayConstant {

	private ScaleButtonSprite btnCancel;
	private PackerGroup mContentGroup;
	private ButtonSprite btnConfirm;

	private NumberGroup numProp;

	public LifeAgainPayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		// Set before initView because the PayTextGroup built there is created from vo_Pay, whose
		// price and SMS fields the superclass constructor has already filled.
		vo_Pay.setConfirmName("立即复活");
		initView();
	}

	private void initView() {

		mContentGroup = new PackerGroup(0, 0, getScene());

		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_m_dk",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		// Sizes the group to the background just attached, so centring the confirm button on
		// mContentGroup.getCentreX() uses the background's width.
		mContentGroup.setWrapSize();

		btnCancel = new ScaleButtonSprite(378, 42, "common_ui_x",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnCancel);

		PackerSprite prop = new PackerSprite(192, 57, "common_ui_hudun",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(prop);

		PackerSprite word_song = new PackerSprite(102, 77, "common_ui_song",
				mVertexBufferObjectManager);
		word_song.setCentrePositionY(prop.getCentreY());
		mContentGroup.attachChild(word_song);

		PackerSprite x = new PackerSprite(277, 99, "num_dialog_x",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(x);
		x.setCentrePositionY(prop.getCentreY());

		numProp = new NumberGroup(x.getRightX(), 0, "num_dialog", 0, getScene());
		mContentGroup.attachChild(numProp);
		numProp.setCentrePositionY(x.getCentreY() - 2);
		// The quantity granted on success: onPaySucceed reads it back with getNum().
		numProp.setNum(1);

		btnConfirm = new ButtonSprite(134, prop.getBottomY() + 20,
				"common_ui_an_lijifh", mVertexBufferObjectManager, this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);

		// Endless pulse of 0.6 s from scale 1 down to 0.85 and 0.6 s back, a 1.2 s cycle, until a
		// confirm click clears it.
		SequenceEntityModifier sequence = new SequenceEntityModifier(
				new ScaleModifier(0.6f, 1f, 0.85f), new ScaleModifier(0.6f,
						0.85f, 1f));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);

		PackerSprite word_jili = new PackerSprite(55, btnConfirm.getBottomY()+10,
				"common_ui_ggjl", mVertexBufferObjectManager);
		mContentGroup.attachChild(word_jili);
		word_jili.setCentrePositionX(btnConfirm.getCentreX());

		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		mPayTip.setY(word_jili.getBottomY() + 5);
		mContentGroup.attachChild(mPayTip);

		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}

	public void show() {

		// Pop-in lasting 0.6 s in all: 0.5 to 1.2, back to 0.9, then settles at 1. It is
		// registered before super.show(), which plays the opening sound.
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1,
				step2, step3));
		super.show();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");

		if (pButtonSprite == btnCancel) {
			// Closing without paying reports the death to the game before the dialog is removed.
			GameUtil.getInstance().getGame().onRoleDead();
			cancel();
		} else if (pButtonSprite == btnConfirm) {

			// Disabled so a second tap cannot start another payment while one is pending. The
			// pulse is cleared and the scale reset to 1 because the loop may have stopped
			// mid-cycle, for example at 0.9.
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1);

			PayManager.pay(vo_Pay, this);

		}
	}

	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		GameUtil.getInstance().getGame().onRoleContinue();
		// Adds the granted count to the stored total (3 stored plus 1 gives 4) and passes the same
		// sum to the bottom bar, so the two agree.
		int num = DataUtil.getPropShieldNum(getActivity())
				+ numProp.getNum();
		DataUtil.setPropShieldNum(getActivity(), num);
		GameUtil.getInstance().getgBottom().propShield.updateNum(num);
		cancel();
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// Re-enables the button so the player can retry; the dialog stays open and the pulse is
		// not restarted.
		btnConfirm.setEnabled(true);
	}
}
