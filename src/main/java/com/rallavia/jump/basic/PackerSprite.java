package com.rallavia.jump.basic;

import com.kk.entity.sprite.AnimatedSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite of a packed texture region; without a position it sits at 0, 0.
 */
public class PackerSprite extends AnimatedSprite {

	public PackerSprite(float pX, float pY, String pRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pRegionName, pVertexBufferObjectManager);
	}

	public PackerSprite(String pRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(0, 0, pRegionName, pVertexBufferObjectManager);
	}
}
