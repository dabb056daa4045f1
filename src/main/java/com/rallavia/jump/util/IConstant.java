package com.rallavia.jump.util;

/**
 * The game's shared constants; the classes that implement it use none yet.
 */
public interface IConstant {
}
