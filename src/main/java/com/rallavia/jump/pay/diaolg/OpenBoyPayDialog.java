/*
 * Pay dialog shown from a role-selection dialog to unlock a role. It builds a scaled-down panel
 * with a tip image, a prop with a count of 1, a pulsing confirm button and the pay text, and pops
 * the panel open in show(). Confirm disables itself and calls PayManager.pay with this dialog as
 * the callback. On success it unlocks the role through the parent SelectRoleDialog, adds the prop
 * count to the stored rush total, shows a toast and closes. On failure it only re-enables the
 * button.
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
import com.rallavia.jump.menu.dialog.SelectRoleDialog;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.ToastUtil;

public class OpenBoyPayDialog extends PayDialog implements ButtonSprite.OnClickListener,
		PayManager.IOnPayCallback, IPayConstant {

	private ScaleButtonSprite btnCancel;
	private PackerGroup mContentGroup;
	private ButtonSprite btnConfirm;

	private NumberGroup numProp;

	public OpenBoyPayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		// Set before initView so the PayTextGroup built from vo_Pay there is created after the
		// confirm name is in place.
		vo_Pay.setConfirmName("好的");
		initView();
	}

	private void initView() {

		mContentGroup = new PackerGroup(0, 0, getScene());

		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_m_dk",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		mContentGroup.setWrapSize();

		PackerSprite word_tip = new PackerSprite(141, 54, "common_ui_gmsn",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(word_tip);
		// Centred using the group's width, which setWrapSize just took from the background.
		word_tip.setCentrePositionX(mContentGroup.getCentreX());

		btnCancel = new ScaleButtonSprite(378, 42, "common_ui_x",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnCancel);

		// Placed 13 units below the tip image, so the prop row follows the height of the tip
		// image.
		PackerSprite prop = new PackerSprite(192, word_tip.getBottomY() + 13,
				"common_ui_chongji", mVertexBufferObjectManager);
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
		// Read back in onPaySucceed as the number of props granted.
		numProp.setNum(1);

		btnConfirm = new ButtonSprite(134, prop.getBottomY() + 13,
				"common_ui_an_haodei", mVertexBufferObjectManager, this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);

		// Pulse of 0.6 s down to 0.85 and 0.6 s back, repeated until a confirm click clears it.
		SequenceEntityModifier sequence = new SequenceEntityModifier(
				new ScaleModifier(0.6f, 1f, 0.85f), new ScaleModifier(0.6f,
						0.85f, 1f));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);

		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		mPayTip.setY(btnConfirm.getBottomY() + 5);
		mContentGroup.attachChild(mPayTip);

		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}

	public void show() {

		// Pop-in of three 0.2 s steps, 0.5 to 1.2 to 0.9 to 1, started before super.show() plays
		// the opening sound.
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
			// Closing here only removes the dialog; the role stays locked.
			cancel();
		} else if (pButtonSprite == btnConfirm) {

			// Blocks repeat taps while a payment is pending. Clearing the pulse and resetting the
			// scale leaves the button at its normal size instead of wherever the loop stopped.
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1);

			PayManager.pay(vo_Pay, this);

		}
	}

	/**
	 * The dialog parent must be a SelectRoleDialog, or the cast in the first line throws
	 * ClassCastException before anything is saved.
	 */
	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		((SelectRoleDialog) getDialogParent()).getSelectRoleGroup().openBoy();
		// Adds the granted count to the stored rush total, for example 0 stored plus 1 gives 1.
		int num = DataUtil.getPropRushNum(getActivity())
				+ numProp.getNum();
		DataUtil.setPropRushNum(getActivity(), num);
		AudRes.playSound("mfx/buy_prop.ogg");
		ToastUtil.showShortToast(getActivity(), "成功解锁,赠送道具已增加");
		cancel();
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// Re-enables the button for a retry; the dialog stays open and the pulse is not restarted.
		btnConfirm.setEnabled(true);
	}
}
