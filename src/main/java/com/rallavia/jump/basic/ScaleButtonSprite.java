/*
 * A ButtonSprite built from a packed region name; the constructor forwards everything to
 * ButtonSprite, and taps reach the given click listener.
 */
package com.rallavia.jump.basic;

import com.kk.entity.sprite.ButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;

/**
 * A button that scales when touched.
 */
public class ScaleButtonSprite extends ButtonSprite {

	public ScaleButtonSprite(float pX, float pY, String pRegionName, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		super(pX, pY, pRegionName, pVertexBufferObjectManager, pOnClickListener);
	}
}
