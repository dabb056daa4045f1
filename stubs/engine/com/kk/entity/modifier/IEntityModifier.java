/*
 * Stand-in for the com.kk game engine: an entity modifier; kept on its entity, never run (no clock).
 */
package com.kk.entity.modifier;

public interface IEntityModifier {
}
