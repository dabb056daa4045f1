/*
 * Stand-in for the com.kk game engine: fonts by name. Loading keeps the font's size; no texture
 * is drawn. A Text in a font that was never loaded fails, as in the engine.
 */
package com.kk.res;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontRes {

	private static final Map<String, Float> FONT_SIZES = new HashMap<String, Float>();

	public static void loadFont(int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor, String pName) {
		FONT_SIZES.put(pName, pSize);
	}

	public static float getFontSize(String pName) {
		return FONT_SIZES.get(pName);
	}
}
