// Stand-in for AndEngine's Font: nothing to load, as no glyphs are drawn.
package org.andengine.opengl.font;

public class Font {

    public void load() {
    }
}
