/*
 * Stand-in for the com.kk game engine: scales from one value to another over a duration (never run).
 */
package com.kk.entity.modifier;

public class ScaleModifier implements IEntityModifier {

	private final float mDuration;
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}
}
