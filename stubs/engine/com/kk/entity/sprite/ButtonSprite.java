/*
 * Stand-in for the com.kk game engine: a button sprite. click() is the host's touch; the listener
 * hears it only while the button is enabled.
 */
package com.kk.entity.sprite;

import com.kk.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends AnimatedSprite {

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private final OnClickListener mOnClickListener;
	private boolean mEnabled = true;

	public ButtonSprite(float pX, float pY, String pRegionName, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		super(pX, pY, pRegionName, pVertexBufferObjectManager);
		mOnClickListener = pOnClickListener;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public void click() {
		if (mEnabled && mOnClickListener != null) {
			mOnClickListener.onClick(this, mWidth / 2, mHeight / 2);
		}
	}
}
