/*
 * Stand-in for the com.kk game engine: runs its modifiers one after another (never run).
 */
package com.kk.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}
}
