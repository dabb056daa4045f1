package com.rallavia.jump.basic;

import com.kk.entity.scene.Scene;
import com.kk.res.RegionRes;

/**
 * A number drawn with one digit sprite a digit, spacing pixels apart. It is a digit high from the
 * start, so it can be centred before its number is set.
 */
public class NumberGroup extends PackerGroup {

	private final String mRegionName;
	private final float mSpacing;
	private int mNum;

	public NumberGroup(float pX, float pY, String pRegionName, float pSpacing, Scene pScene) {
		super(pX, pY, 0, RegionRes.getRegionSize(pRegionName)[1], pScene);
		mRegionName = pRegionName;
		mSpacing = pSpacing;
	}

	public int getNum() {
		return mNum;
	}

	public void setNum(int pNum) {
		mNum = pNum;
		while (getChildCount() > 0) {
			detachChild(getChildByIndex(0));
		}
		float x = 0;
		for (int i = 0; i < String.valueOf(pNum).length(); i++) {
			final PackerSprite digit = new PackerSprite(x, 0, mRegionName, getVertexBufferObjectManager());
			attachChild(digit);
			x = digit.getRightX() + mSpacing;
		}
		setWrapSize();
	}
}
