// Stand-in for AndEngine's Font: nothing to load or unload, as no glyphs are drawn.
package org.andengine.opengl.font;

public class Font {

    public void load() {
    }

    public void unload() {
    }
}
