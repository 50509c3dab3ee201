// Stand-in for AndEngine's Font: keeps whether it was loaded (no glyphs are drawn).
package org.andengine.opengl.font;

public class Font {

    private boolean mLoaded;

    public void load() {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }
}
