/*
 * Shows the seven-day reward panel as a pay dialog and grants the current day's props after a
 * successful payment. The constructor builds the content group from the shared Vo_SevenDays, so
 * SevenDaysData.initSevenDaysData must have run first. The group holds the background, close and
 * claim buttons, the seven-tile grid, and the payment text under the claim button. Tapping claim
 * starts PayManager.pay with this dialog as the callback and closes the dialog. onPaySucceed then
 * calls claimReward, which adds the day's award to the stored prop counts, records today's date
 * and advances the day index.
 */
package com.rallavia.jump.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.res.RegionRes;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.pay.diaolg.PayDialog;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.IConstant;
import com.rallavia.jump.util.KLWDebug;
import com.rallavia.jump.util.ToastUtil;

public class SevenDaysDialog extends PayDialog implements ButtonSprite.OnClickListener, PayManager.IOnPayCallback, IConstant{


	private ButtonSprite mConfirmButton;	
	private Vo_SevenDays mVoSevenDays;

	private ScaleButtonSprite btnCancel;
	private EntityGroup mContentGroup;

	public SevenDaysDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent, vo_Pay);
		// This writes to the caller's Vo_Pay object itself, so anything else holding that object
		// sees the new label.
		vo_Pay.setConfirmName("领取");
		mVoSevenDays = SevenDaysData.getVoSevenDays();
		final float[] sizes = RegionRes.getRegionSize("sevenday_bg");
		mContentGroup = new EntityGroup(0, 0, sizes[0], sizes[1], getScene());
		mContentGroup.setCentrePosition(getWidthHalf() + 5, getHeightHalf());
		this.attachChild(mContentGroup);
		
		final AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "sevenday_bg", mVertexBufferObjectManager);
		mContentGroup.attachChild(bgSprite);		

		btnCancel = new ScaleButtonSprite(378, 40, "common_ui_x", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnCancel);
		
		mConfirmButton = new ButtonSprite(133, 313, "common_ui_an_mai", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(mConfirmButton);
		
		final SevenDaysGridGroup sevenDaysGridGroup = new SevenDaysGridGroup(0, 0, getScene(), mVoSevenDays.getVoSevenDaysItems());
		mContentGroup.attachChild(sevenDaysGridGroup);
		
		final PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
		mPayTip.setCentrePositionX(mConfirmButton.getCentreX());
		mPayTip.setY(mConfirmButton.getBottomY() + 5);
		mContentGroup.attachChild(mPayTip);
	}

	@Override
	public void show() {
		// Scales the content from 0.5 up to 1.15, then down to 0.8, then to 1, at 0.2 per step and
		// 0.6 in all. The modifier is registered before super.show so the bounce starts as the
		// dialog appears.
		final float sizeMin = 0.5f;
		final float sizeTo1 = 1.15f;
		final float sizeTo2 = 0.8f;
		final float sizeTo3 = 1;
		final float time = 0.2f;
		final ScaleModifier scaleModifier = new ScaleModifier(time, sizeMin, sizeTo1);
		final ScaleModifier scaleModifier1 = new ScaleModifier(time, sizeTo1, sizeTo2);
		final ScaleModifier scaleModifier2 = new ScaleModifier(time, sizeTo2, sizeTo3);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(scaleModifier, scaleModifier1, scaleModifier2));
		super.show();
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,	float pTouchAreaLocalY) {
		// The dialog closes right after starting the payment. The reward waits for the
		// onPaySucceed callback on this dialog.
		if (pButtonSprite == mConfirmButton) {
			PayManager.pay(this.vo_Pay, this);
			cancel();
		} else if (pButtonSprite == btnCancel) {
			cancel();
		}
	}

	@Override
	public void onPaySucceed(Vo_Pay pVoPay) {
		claimReward();
	}

	/**
	 * A failed payment grants nothing and leaves the day index and the last date unchanged.
	 */
	@Override
	public void onPayFailed(Vo_Pay pVoPay) {
	}
	
	/**
	 * Reads the tile at the stored day index, which getDayIndex wraps to 0 above 6. sevenday_item1
	 * adds awardNum shields, item2 adds awardNum rush props, and item3 adds awardNum to both. For
	 * example, index 2 in the shown table is item3 with 7, so the player gets 7 more shields and 7
	 * more rush props. Any other region name adds nothing, but the toast still shows and the day
	 * still advances.
	 */
	private void claimReward(){
		final Vo_SevenDaysItem vo_SevenDaysItem = mVoSevenDays.getVoSevenDaysItems().get(mVoSevenDays.getDayIndex());
		final String iconTextureRegionName = vo_SevenDaysItem.getIconTextureRegionName();
		final int awardNum = vo_SevenDaysItem.getAwardNumber();
		if(iconTextureRegionName.equals("sevenday_item1")){
			int currentShieldNum = DataUtil.getPropShieldNum(getActivity());
			currentShieldNum = currentShieldNum + awardNum;
			DataUtil.setPropShieldNum(getActivity(), currentShieldNum);
		}else if(iconTextureRegionName.equals("sevenday_item2")){
			int currentRushNum = DataUtil.getPropRushNum(getActivity());
			currentRushNum = currentRushNum + awardNum;
			DataUtil.setPropRushNum(getActivity(), currentRushNum);
		}else if(iconTextureRegionName.equals("sevenday_item3")){
			int currentShieldNum = DataUtil.getPropShieldNum(getActivity());
			currentShieldNum = currentShieldNum + awardNum;
			DataUtil.setPropShieldNum(getActivity(), currentShieldNum);
			
			int currentRushNum = DataUtil.getPropRushNum(getActivity());
			currentRushNum = currentRushNum + awardNum;
			DataUtil.setPropRushNum(getActivity(), currentRushNum);
		}
		ToastUtil.showShortToast(getActivity(), "领取成功，道具已增加");
		// Stores today's day of month and steps the day index. From index 6 the next value, 7, is
		// wrapped to 0 by setDayIndex.
		mVoSevenDays.updateLastDate();
		AudRes.playSound("mfx/buy_prop.ogg");
		KLWDebug.d("第" + (vo_SevenDaysItem.getDayTileIndex() + 1) + "天领取成功，奖励 " + iconTextureRegionName + "数量 " + awardNum);
	}
}
