/*
 * Stand-in for the com.kk game engine: a group of entities in its own coordinates, on a scene.
 */
package com.kk.entity.group;

import com.kk.entity.Entity;
import com.kk.entity.scene.Scene;
import com.kk.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class EntityGroup extends Entity {

	private final Scene mScene;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public EntityGroup(float pX, float pY, Scene pScene) {
		this(pX, pY, 0, 0, pScene);
	}

	public EntityGroup(float pX, float pY, float pWidth, float pHeight, Scene pScene) {
		super(pX, pY, pWidth, pHeight);
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return getScene().getVertexBufferObjectManager();
	}

	public float getWidthHalf() {
		return mWidth / 2;
	}

	public float getHeightHalf() {
		return mHeight / 2;
	}

	public void attachChild(Entity pEntity) {
		if (pEntity.getParent() != null) {
			pEntity.getParent().detachChild(pEntity);
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public void detachChild(Entity pEntity) {
		if (mChildren.remove(pEntity)) {
			pEntity.setParent(null);
		}
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Sizes the group to reach the right and bottom edges of its children. */
	public void setWrapSize() {
		float width = 0;
		float height = 0;
		for (Entity child : mChildren) {
			width = Math.max(width, child.getRightX());
			height = Math.max(height, child.getBottomY());
		}
		mWidth = width;
		mHeight = height;
	}
}
