/*
 * Stand-in for the com.kk game engine: repeats its modifier without end (never run).
 */
package com.kk.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {

	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}
}
