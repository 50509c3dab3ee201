// Stand-in for AndEngine's VertexBufferObjectManager: the type alone (no buffers are made).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
