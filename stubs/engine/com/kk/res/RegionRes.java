/*
 * Stand-in for the com.kk game engine: texture regions by name. There is no atlas and no art:
 * every region has one fixed placeholder size.
 */
package com.kk.res;

public class RegionRes {

	public static final float PLACEHOLDER_SIZE = 64;

	/** {width, height} of the region. */
	public static float[] getRegionSize(String pRegionName) {
		return new float[] { PLACEHOLDER_SIZE, PLACEHOLDER_SIZE };
	}
}
