// Stand-in for AndEngine's AudioOptions: the engine hands out its MusicManager only when music is asked for.
package org.andengine.engine.options;

public class AudioOptions {

    private boolean mNeedsMusic;

    public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
        return this;
    }

    public boolean needsMusic() {
        return mNeedsMusic;
    }
}
