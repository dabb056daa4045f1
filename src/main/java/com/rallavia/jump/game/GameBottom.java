/*
 * Builds the round's bottom bar, 20 px from the left and 84 px above the scene's bottom, from a
 * shield and a rush prop button placed side by side. Each button shows the count DataUtil held
 * when the bar was built. GameScene hands the bar to GameUtil, so dialogs acting on the round can
 * reach it later.
 */
package com.rallavia.jump.game;

import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.basic.PackerGroup;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.pay.diaolg.PropSinglePayDialog;
import com.rallavia.jump.res.Res;
import com.rallavia.jump.util.DataUtil;

/**
 * The round's bottom bar: the shield and rush buttons with their saved counts.
 */
public class GameBottom extends PackerGroup implements IPayConstant {

	public final PropButton propShield;
	public final PropButton propRush;

	public GameBottom(Scene pScene) {
		super(20, pScene.getHeight() - 84, pScene);
		propShield = new PropButton(0, Res.COMMON_UI_AN_HUDUN, DataUtil.getPropShieldNum(pScene.getActivity()), PAY_ID_PROP_SHIELD, pScene);
		attachChild(propShield);
		// Placed 20 px right of the shield button's right edge, so the shield button must be built
		// first.
		propRush = new PropButton(propShield.getRightX() + 20, Res.COMMON_UI_AN_CHONGCI, DataUtil.getPropRushNum(pScene.getActivity()), PAY_ID_PROP_RUSH, pScene);
		attachChild(propRush);
		// The width wraps both buttons, so it is set only after both are attached.
		setWrapSize();
	}

	/**
	 * A prop button and its count. Using a prop belongs to the gameplay; with none left, a tap
	 * offers the prop's pack.
	 */
	public static class PropButton extends PackerGroup implements ButtonSprite.OnClickListener {

		private final String mProductId;
		private final NumberGroup mNum;

		public PropButton(float pX, String pRegionName, int pNum, String pProductId, Scene pScene) {
			super(pX, 0, pScene);
			mProductId = pProductId;
			final ScaleButtonSprite button = new ScaleButtonSprite(0, 0, pRegionName, getVertexBufferObjectManager(), this);
			attachChild(button);
			mNum = new NumberGroup(button.getRightX(), 0, Res.NUM_PROP, 0, pScene);
			attachChild(mNum);
			updateNum(pNum);
		}

		/**
		 * The count's width changes with its number of digits (9 to 10 adds one digit), so the
		 * group is wrapped again after the digits are rebuilt.
		 */
		public void updateNum(int pNum) {
			mNum.setNum(pNum);
			setWrapSize();
		}

		@Override
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			// Only a count of zero opens the pack offer; a tap at any other count does nothing
			// here.
			if (mNum.getNum() == 0) {
				new PropSinglePayDialog(getScene(), new Vo_Pay(mProductId)).show();
			}
		}
	}
}
