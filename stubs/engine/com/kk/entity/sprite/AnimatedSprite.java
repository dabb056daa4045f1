/*
 * Stand-in for the com.kk game engine: a sprite of a texture region, sized by RegionRes; nothing
 * is drawn.
 */
package com.kk.entity.sprite;

import com.kk.entity.Entity;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.RegionRes;

public class AnimatedSprite extends Entity {

	private final String mRegionName;

	public AnimatedSprite(float pX, float pY, String pRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, RegionRes.getRegionSize(pRegionName)[0], RegionRes.getRegionSize(pRegionName)[1]);
		mRegionName = pRegionName;
	}

	public String getRegionName() {
		return mRegionName;
	}
}
