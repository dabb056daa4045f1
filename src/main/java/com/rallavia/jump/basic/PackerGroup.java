/*
 * An entity group for packed-texture sprites; both constructors pass the position, and optionally
 * a fixed size, straight to EntityGroup.
 */
package com.rallavia.jump.basic;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;

/**
 * A group of packed texture sprites.
 */
public class PackerGroup extends EntityGroup {

	public PackerGroup(float pX, float pY, Scene pScene) {
		super(pX, pY, pScene);
	}

	public PackerGroup(float pX, float pY, float pWidth, float pHeight, Scene pScene) {
		super(pX, pY, pWidth, pHeight, pScene);
	}
}
