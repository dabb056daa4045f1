/*
 * Builds a gift-pack dialog whose title depends on the product id in vo_Pay. It shows a gift icon,
 * two prop counts, a pulsing confirm button, a close button and a pay tip inside one content group
 * that pops in on show. For the noble gift, show pauses the running game and cancel resumes it.
 * After a successful payment, the displayed counts are added to the stored prop totals and the
 * dialog closes itself.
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

/**
 * 
 * 礼包
 *
 */
public class GiftDialog extends PayDialog implements ButtonSprite.OnClickListener,IPayConstant,PayManager.IOnPayCallback{

	public GiftDialog(EntityGroup pParent,Vo_Pay vo_Pay) {
		super(pParent,vo_Pay);
		initView();
	}
	
	private PackerGroup mContentGroup;
	private ScaleButtonSprite btnCancel;
	private ButtonSprite btnConfirm;
	
	private NumberGroup numShield;
	private NumberGroup numRush;
	
	private void initView(){
		// These defaults hold for any product id that matches neither branch below.
		String titelRegionName = "common_ui_xinshoulibao";
		int propNum = 10;
		// getProductId must not return null, because equals is called on it here, in show, in
		// cancel and in onPaySucceed.
		if (vo_Pay.getProductId().equals(PAY_ID_NOVICE_GIFT)) {
			titelRegionName = "common_ui_xinshoulibao";
			propNum = 10;
		} else if (vo_Pay.getProductId().equals(PAY_ID_NOBLE_GIFT)) {
			titelRegionName = "common_ui_zunguilibao";
			propNum = 10;
		}
		
		mContentGroup = new PackerGroup(0, 0, getScene());
		//-------add bg----
		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_l_dk", mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		mContentGroup.setWrapSize();
		//-------add title----
		
		PackerSprite word_titel = new PackerSprite(92, -5, titelRegionName, mVertexBufferObjectManager);
		word_titel.setCentrePositionX(bg.getCentreX());
		mContentGroup.attachChild(word_titel);
		//--------- cancel button-----------
		btnCancel = new ScaleButtonSprite(384, 47, "common_ui_x", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnCancel);
		//---------- gift icon-----
		PackerSprite gift_icon = new PackerSprite(0, 36, "common_ui_libao", mVertexBufferObjectManager);
		gift_icon.setCentrePositionX(bg.getCentreX());
		mContentGroup.attachChild(gift_icon);
		//------ message --------
		PackerGroup wordGroup = new PackerGroup(0, 215,0,0,getScene());
		mContentGroup.attachChild(wordGroup);
		
		PackerSprite word_icon = new PackerSprite("common_ui_lb_ts", mVertexBufferObjectManager);
		wordGroup.attachChild(word_icon);
		numShield = new NumberGroup(word_icon.getX()+73, 0, "num_libao", 0, getScene());
		numShield.setCentrePositionY(word_icon.getCentreY());
		numShield.setNum(propNum);
		wordGroup.attachChild(numShield);
		
		numRush = new NumberGroup(word_icon.getX()+219, 0, "num_libao", 0, getScene());
		numRush.setCentrePositionY(word_icon.getCentreY());
		numRush.setNum(propNum);
		wordGroup.attachChild(numRush);
		
		wordGroup.setWrapSize();
		// Centring has to come after setWrapSize; before it, the zero width would put the group's
		// left edge at the centre.
		wordGroup.setCentrePositionX(bg.getCentreX());
		
		//---------- button ----
		btnConfirm = new ButtonSprite(0, 263,"common_ui_an_quedi", mVertexBufferObjectManager,this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);
		
		SequenceEntityModifier sequence = new SequenceEntityModifier(new ScaleModifier(
				0.6f, 1, 0.85f), new ScaleModifier(0.6f,0.85f,1));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);
		
		//---------- add tip ----
		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		mPayTip.setY(btnConfirm.getBottomY()+5);
		mContentGroup.attachChild(mPayTip);
		//----------- center for show anim---------
		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}
	
	@Override
	public void show() {
		// Only the noble gift pauses the game, and the cancel override resumes it under the same
		// product check, so the two calls stay paired.
		if (vo_Pay.getProductId().equals(PAY_ID_NOBLE_GIFT)) {
			GameUtil.getInstance().getGame().pauseGame();
		}
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1, step2, step3));
		super.show();
	}
	
	@Override
	public void cancel() {
		// super.cancel runs first; the game is resumed only after the dialog's own cancel has
		// finished.
		super.cancel();
		if (vo_Pay.getProductId().equals(PAY_ID_NOBLE_GIFT)) {
			GameUtil.getInstance().getGame().resumeGame();
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		// Confirm stops its pulse, resets its scale and disables itself until a pay callback
		// arrives; the close button only cancels.
		if (pButtonSprite == btnConfirm) {
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1.0f);
			PayManager.pay(vo_Pay,this);
		} else if (pButtonSprite == btnCancel) {
			cancel();
		}
	}

	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		// add prop shield num
		int shieldNum = DataUtil.getPropShieldNum(getActivity()) + numShield.getNum();
		DataUtil.setPropShieldNum(getActivity(),shieldNum);
		// add prop rush num
		int rushNum = DataUtil.getPropRushNum(getActivity()) + numRush.getNum();
		DataUtil.setPropRushNum(getActivity(),rushNum);
		
		AudRes.playSound("mfx/buy_prop.ogg");
		// The noble gift is bought during play, so the bottom bar counters are updated at once.
		// The other path stores a flag through setPayNameGameGift.
		if (vo_Pay.getProductId().equals(PAY_ID_NOBLE_GIFT)) {
			// if game is playing
			GameUtil.getInstance().getgBottom().propShield.updateNum(shieldNum);
			GameUtil.getInstance().getgBottom().propRush.updateNum(rushNum);
			ToastUtil.showShortToast(getActivity(), "道具已增加");
		} else {
			ToastUtil.showShortToast(getActivity(), "道具已增加,请在游戏界面查收");
			DataUtil.setPayNameGameGift(getActivity(), true);
		}
		// Closing after success also resumes the game for the noble gift, through the cancel
		// override.
		cancel();
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// Re-enabling allows another attempt; the dialog stays open after a failure.
		btnConfirm.setEnabled(true);
	}
}
