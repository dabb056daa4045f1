/*
 * Stand-in for the com.kk game engine: an entity is plain geometry (x, y, width, height); nothing
 * is drawn, and its modifiers are kept but never run (no clock).
 */
package com.kk.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity {

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mScale = 1;
	private boolean mVisible = true;
	private EntityGroup mParent;
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setY(float pY) {
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getRightX() {
		return mX + mWidth;
	}

	public float getBottomY() {
		return mY + mHeight;
	}

	public float getCentreX() {
		return mX + mWidth / 2;
	}

	public float getCentreY() {
		return mY + mHeight / 2;
	}

	public void setCentrePosition(float pCentreX, float pCentreY) {
		setCentrePositionX(pCentreX);
		setCentrePositionY(pCentreY);
	}

	public void setCentrePositionX(float pCentreX) {
		mX = pCentreX - mWidth / 2;
	}

	public void setCentrePositionY(float pCentreY) {
		mY = pCentreY - mHeight / 2;
	}

	public void setRightPositionX(float pRightX) {
		mX = pRightX - mWidth;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	/** The group this entity is attached to, or null. */
	public EntityGroup getParent() {
		return mParent;
	}

	/** Kept by the group that attaches or detaches this entity. */
	public void setParent(EntityGroup pParent) {
		mParent = pParent;
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}
}
