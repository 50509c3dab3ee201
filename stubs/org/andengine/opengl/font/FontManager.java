// Stand-in for AndEngine's FontManager: the engine's font owner, passed to FontFactory.
package org.andengine.opengl.font;

public class FontManager {
}
