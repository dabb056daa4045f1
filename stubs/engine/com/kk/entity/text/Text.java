/*
 * Stand-in for the com.kk game engine: a line of text in a loaded font, one font size wide a
 * character; nothing is drawn, the string stays readable.
 */
package com.kk.entity.text;

import com.kk.entity.Entity;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.FontRes;

public class Text extends Entity {

	private final CharSequence mText;

	public Text(float pX, float pY, String pFontName, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pText.length() * FontRes.getFontSize(pFontName), FontRes.getFontSize(pFontName));
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
