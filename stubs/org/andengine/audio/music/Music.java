// Stand-in for AndEngine's Music: keeps the state that its player would (playing or paused, volume,
// looping); no sound is played.
package org.andengine.audio.music;

public class Music {

    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1f;

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setVolume(float pVolume) {
        mVolume = pVolume;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }

    public boolean isLooping() {
        return mLooping;
    }
}
