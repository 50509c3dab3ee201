// Stand-in for AndEngine's TextureManager: the engine's texture owner, passed to the atlases.
package org.andengine.opengl.texture;

public class TextureManager {
}
