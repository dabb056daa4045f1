/*
 * Stand-in for the com.kk game engine: the vertex buffer manager that sprites are made with (no
 * OpenGL here).
 */
package com.kk.opengl.vbo;

public class VertexBufferObjectManager {
}
