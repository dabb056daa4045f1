/*
 * Builds a paid gift dialog for after a failed run. It has the same content-group layout and
 * pop-in as the other pay dialogs, but each prop count shows 10. Its two side buttons either go
 * back to the menu or restart the game. Confirm calls PayManager.pay with this dialog as the
 * callback. On success the displayed counts are added to the stored prop totals, and the new
 * totals are also pushed to the in-game bottom bar so they show right away.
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
import com.rallavia.jump.game.GameScene;
import com.rallavia.jump.game.GameUtil;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.ToastUtil;

public class GameFailGiftDialog extends PayDialog implements ButtonSprite.OnClickListener,PayManager.IOnPayCallback,IPayConstant {
	
	public GameFailGiftDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		initView();
	}

	private PackerGroup mContentGroup;
	private ButtonSprite btnConfirm;
	private ScaleButtonSprite btnBackToMenu;
	private ScaleButtonSprite btnRestart;
	
	private NumberGroup numPropShield;
	private NumberGroup numPropRush;
	
	private void initView(){
		mContentGroup = new PackerGroup(0, 0, getScene());
		//-------add bg----
		AnimatedSprite bg = new AnimatedSprite(0, 0, "common_ui_l_dk", mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);
		// The group's size comes from the background alone, so its centre is the background's
		// centre, and the confirm button is centred on it.
		mContentGroup.setWrapSize();
		//-------add title----
		
		PackerSprite word_titel = new PackerSprite(92, -16, "common_ui_jiuyuanlibao", mVertexBufferObjectManager);
		// The x of 92 given to the constructor is replaced here; the y of -16 puts the title above
		// the top edge of the background.
		word_titel.setCentrePositionX(bg.getCentreX());
		mContentGroup.attachChild(word_titel);
		
		PackerSprite word_jili = new PackerSprite(0,word_titel.getBottomY()+5, "common_ui_gydj", mVertexBufferObjectManager);
		mContentGroup.attachChild(word_jili);
		word_jili.setCentrePositionX(word_titel.getCentreX());
		//------ message --------
		PackerSprite propShield  = new PackerSprite(92, word_jili.getBottomY()+5, "common_ui_hudun", mVertexBufferObjectManager);
		mContentGroup.attachChild(propShield);
		PackerSprite x = new PackerSprite(propShield.getRightX()+5, 0, "num_dialog_x", mVertexBufferObjectManager);
		mContentGroup.attachChild(x);
		x.setCentrePositionY(propShield.getCentreY());
		numPropShield = new NumberGroup(x.getRightX(), 0, "num_dialog", 0, getScene());
		mContentGroup.attachChild(numPropShield);
		numPropShield.setCentrePositionY(x.getCentreY()-2);
		// This displayed 10 is the amount onPaySucceed adds, because it reads the value back with
		// getNum.
		numPropShield.setNum(10);
		
		
		PackerSprite propRush  = new PackerSprite(238, propShield.getY(), "common_ui_chongji", mVertexBufferObjectManager);
		mContentGroup.attachChild(propRush);
		PackerSprite x_rush = new PackerSprite(propRush.getRightX()+5, 0, "num_dialog_x", mVertexBufferObjectManager);
		mContentGroup.attachChild(x_rush);
		x_rush.setCentrePositionY(propRush.getCentreY());
		// The rush row shares the shield row's y, so both rows line up, and it starts at a fixed x
		// of 238.
		numPropRush = new NumberGroup(x_rush.getRightX(), 0, "num_dialog", 0, getScene());
		mContentGroup.attachChild(numPropRush);
		numPropRush.setCentrePositionY(x_rush.getCentreY()-2);
		numPropRush.setNum(10);
		//---------- button ----
		btnConfirm = new ButtonSprite(134, propRush.getBottomY()+8,"common_ui_an_quedi", mVertexBufferObjectManager,this);
		btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(btnConfirm);
		
		// Pulse goes 1 to 0.85 to 1 in 1.2 s per cycle and loops until the confirm click clears
		// it.
		SequenceEntityModifier sequence = new SequenceEntityModifier(new ScaleModifier(
				0.6f, 1, 0.85f), new ScaleModifier(0.6f,0.85f,1));
		LoopEntityModifier loop = new LoopEntityModifier(sequence);
		btnConfirm.registerEntityModifier(loop);
		
		btnBackToMenu = new ScaleButtonSprite(95, btnConfirm.getBottomY()+15, "common_ui_fanhuisy", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnBackToMenu);
		btnRestart = new ScaleButtonSprite(288, btnBackToMenu.getY(), "common_ui_chongxinks", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnRestart);
		//---------- add tip ----
		PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(btnConfirm.getCentreX());
		mPayTip.setY(btnRestart.getBottomY()+5);
		mContentGroup.attachChild(mPayTip);
		//----------- center for show anim---------
		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		// The group is centred on the dialog while small, and show then grows it through 0.5, 1.2,
		// 0.9 and 1.0 in 0.2 s steps.
		mContentGroup.setScale(0.2f);
		attachChild(mContentGroup);
	}
	
	@Override
	public void show() {
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1, step2, step3));
		super.show();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		if (pButtonSprite == btnBackToMenu) {
			// Both game tracks are paused and the lobby track is started before the dialog and the
			// scene close.
			AudRes.pauseMusic("mfx/backgroud.ogg");
			AudRes.pauseMusic("mfx/bgm_super.ogg");
			AudRes.playMusic("mfx/bgm_lobby.ogg");
			cancel();
			getScene().finish();
		} else if (pButtonSprite == btnRestart) {
			cancel();
			// The new GameScene is started before the current scene is finished, so restarting
			// swaps one game scene for a fresh one.
			getScene().startScene(GameScene.class);
			getScene().finish();
		} else if (pButtonSprite == btnConfirm) {
			// Disabling the button blocks repeat taps during payment; resetting scale to 1.0 keeps
			// it from stopping mid-pulse.
			btnConfirm.setEnabled(false);
			btnConfirm.clearEntityModifiers();
			btnConfirm.setScale(1.0f);
			PayManager.pay(vo_Pay, this);
		}
	}

	/**
	 * Each new total is the stored count plus the displayed count. For example, 4 stored rush
	 * props plus 10 gives 14, which is saved and then shown.
	 */
	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		// add prop shield num
		int shieldNum = DataUtil.getPropShieldNum(getActivity()) + numPropShield.getNum();
		DataUtil.setPropShieldNum(getActivity(), shieldNum);
		// add prop rush num
		int rushNum = DataUtil.getPropRushNum(getActivity()) + numPropRush.getNum();
		DataUtil.setPropRushNum(getActivity(), rushNum);
		
		// The sums already saved are passed to the bottom bar, so the in-game counters match the
		// stored totals without reading them again.
		GameUtil.getInstance().getgBottom().propShield.updateNum(shieldNum);
		GameUtil.getInstance().getgBottom().propRush.updateNum(rushNum);
		AudRes.playSound("mfx/buy_prop.ogg");
		ToastUtil.showShortToast(getActivity(), "道具已增加");
	}

	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
		// The button is enabled again so a failed payment can be retried.
		btnConfirm.setEnabled(true);
	}
}
