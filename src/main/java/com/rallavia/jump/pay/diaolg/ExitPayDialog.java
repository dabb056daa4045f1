/*
 * Builds a reward dialog that the player pays for. initView lays out a background, captions, two
 * prop icons that each show a count of 8, a pulsing confirm button, exit and continue buttons and
 * a pay tip, all inside one content group. show pops that group in. Confirm calls PayManager.pay
 * with this dialog as the callback, so the result comes back through onPaySucceed or onPayFailed.
 * On success the two displayed counts are added to the stored prop totals.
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
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.ToastUtil;

public class ExitPayDialog extends PayDialog implements ButtonSprite.OnClickListener,
		PayManager.IOnPayCallback,IPayConstant {

	public ExitPayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		// The confirm name is set on vo_Pay before initView runs, because initView hands the same
		// vo_Pay to PayTextGroup.
		vo_Pay.setConfirmName("领取");
		initView();
	}

	private PackerGroup mContentGroup;
	private ButtonSprite btnConfirm;
	private ScaleButtonSprite btnExitGame;
	private ScaleButtonSprite btnContinue;

	/**
	 * onPaySucceed reads these counts back with getNum, so the setNum calls in initView decide how
	 * many props a purchase grants.
	 */
	private NumberGroup numPropShield;
	private NumberGroup numPropRush;

	private void initView() {
		mContentGroup = new PackerGroup(0, 0, getScene());
		// -------add bg----
		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_l_dk",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		// Sizing the group to the background gives it a real width, and the confirm button is
		// later centred on that width.
		mContentGroup.setWrapSize();
		// -------add title----

		PackerSprite word_titel = new PackerSprite(92, -16,
				"common_ui_tuichuyx", mVertexBufferObjectManager);
		word_titel.setCentrePositionX(bg.getCentreX());
		mContentGroup.attachChild(word_titel);

		PackerSprite word_jili = new PackerSprite(0, word_titel.getBottomY()+5,
				"common_ui_gshd",
				mVertexBufferObjectManager);
		mContentGroup.attachChild(word_jili);
		word_jili.setCentrePositionX(word_titel.getCentreX());
		// ------ message --------
		PackerSprite propShield = new PackerSprite(92, word_jili.getBottomY()+5,
				"common_ui_hudun", mVertexBufferObjectManager);
		mContentGroup.attachChild(propShield);
		// Each row runs left to right: icon, then an x sign 5 px past the icon's right edge, then
		// the number starting at the sign's right edge. All three are centred vertically on the
		// icon, with the number raised 2 px more.
		PackerSprite x = new PackerSprite(propShield.getRightX() + 5, 0,
				"num_dialog_x", mVertexBufferObjectManager);
		mContentGroup.attachChild(x);
		x.setCentrePositionY(propShield.getCentreY());
		numPropShield = new NumberGroup(x.getRightX(), 0, "num_dialog", 0,
				getScene());
		mContentGroup.attachChild(numPropShield);
		numPropShield.setCentrePositionY(x.getCentreY() - 2);
		numPropShield.setNum(8);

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
		// ---------- button ----
		btnConfirm = new ButtonSprite(134, propRush.getBottomY()+8,
				"common_ui_an_mai", mVertexBufferObjectManager, this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);

		// Idle pulse goes from scale 1 to 0.85 in 0.6 s and back in 0.6 s, a 1.2 s cycle that
		// repeats until onClick clears it.
		SequenceEntityModifier sequence = new SequenceEntityModifier(
				new ScaleModifier(0.6f, 1, 0.85f),
				new ScaleModifier(0.6f, 0.85f, 1));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);

		btnExitGame = new ScaleButtonSprite(95, btnConfirm.getBottomY()+15,
				"common_ui_an_tuichuyx", mVertexBufferObjectManager,
				this);
		mContentGroup.attachChild(btnExitGame);
		btnContinue = new ScaleButtonSprite(288, btnExitGame.getY(),
				"common_ui_jixuyouxi", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnContinue);
		// ---------- add tip ----
		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		mPayTip.setY(btnContinue.getBottomY() + 5);
		mContentGroup.attachChild(mPayTip);
		// ----------- center for show anim---------
		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}

	@Override
	public void show() {
		// Pop-in runs three 0.2 s steps, 0.6 s in all: 0.5 up to 1.2, back down to 0.9, then
		// settling at 1.0.
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1,
				step2, step3));
		super.show();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		if (pButtonSprite == btnExitGame) {
			cancel();
			getActivity().finish();
		} else if (pButtonSprite == btnContinue) {
			cancel();
		} else if (pButtonSprite == btnConfirm) {
			// Disabling the button blocks repeat taps while the payment runs. Clearing the loop
			// and forcing scale 1.0 stops the pulse so the button does not stay mid-cycle, for
			// example at 0.9.
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1.0f);
			PayManager.pay(vo_Pay, this);
		}
	}

	/**
	 * Each prop total becomes the stored count plus the displayed one. For example, 3 stored
	 * shields plus the 8 shown gives 11 written back.
	 */
	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		// add prop shield num
		int shieldNum = DataUtil.getPropShieldNum(getActivity())
				+ numPropShield.getNum();
		DataUtil.setPropShieldNum(getActivity(), shieldNum);
		// add prop rush num
		int rushNum = DataUtil.getPropRushNum(getActivity())
				+ numPropRush.getNum();
		DataUtil.setPropRushNum(getActivity(), rushNum);

		AudRes.playSound("mfx/buy_prop.ogg");
		ToastUtil.showShortToast(getActivity(), "道具已增加,请在游戏界面查收");
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// Re-enabling lets the player try the payment again; the pulse cleared in onClick is not
		// restarted.
		btnConfirm.setEnabled(true);
	}
}
