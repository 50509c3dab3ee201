/*
 * Keeps player state in Android SharedPreferences through one lazily created instance. init loads
 * every stored int and boolean into the public fields once, and each setter updates its field and
 * writes the same value back under its key with a synchronous commit. Getters only return the
 * in-memory copy, so init must run before anything else. Assigning the public fields directly
 * changes memory but is not saved.
 */
package com.games.fidgethandspinner.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserData {

    /**
     * The preferences file name and the key constants below fix where stored values are found, so
     * renaming any of them makes existing saved data read back as defaults.
     */
    private static final String PREFS_NAME = "GAME_USERDATA";
    private static final String CATAGORY = "catagory";
    private static final String SNIPPER = "snipper";
    private static final String AD = "ad";
    private static final String COME_FROM_START = "comeFromStart";
    private static final String COUNT = "count";
    private static final String VIDEO = "video";
    private static final String VIDEO5 = "video5";
    private static final String VIDEO61 = "video61";
    private static final String VIDEO71 = "video71";
    private static final String VIDEO81 = "video81";
    private static final String REKLAM = "reklam";
    private static final String REKLAMBUY = "reklamBuy";
    private static final String LIKE = "like";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static UserData INSTANCE = null;
    /**
     * These mirror the stored preferences after init, and their starting values match the defaults
     * used when a key is missing.
     */
    public int mBest = 0;
    public int mSpinner = 0;
    public int mAd = 0;
    public boolean mMuted = false;
    public int mCountPlayed = 0;
    public boolean mReklam = false;
    public boolean mVideoAd = false;
    public boolean mVideoAd5 = false;

    public boolean mVideoAd61 = false;
    public boolean mVideoAd71 = false;
    public boolean mVideoAd81 = false;
    public boolean mReklamBuy = false;
    public boolean mLike = false;

    /**
     * Both stay null until init runs, so any setter called earlier throws NullPointerException at
     * mEditor.
     */
    private SharedPreferences mSettings;
    private SharedPreferences.Editor mEditor;

    /**
     * Package-private, so code outside this package gets the object only through getInstance.
     */
    UserData() {
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot each create an instance.
     */
    public static synchronized UserData getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserData();
            Log.v("1", "Creates a new instance of UserData");
        }
        Log.v("2", "returns the instance of UserData");
        return INSTANCE;
    }

    //this must be called!
    public synchronized void init(Context pContext) {
        // The null check makes init take effect once. Later calls, even with another Context, keep
        // the first preferences and leave the fields unchanged. Mode 0 is Context.MODE_PRIVATE.
        if (mSettings == null) {
            // Restore preferences
            mSettings = pContext.getSharedPreferences(PREFS_NAME, 0);
            mEditor = mSettings.edit();

            // Each missing key yields the given default, so a first launch starts with all
            // counters at 0 and all flags false.
            mBest = mSettings.getInt(CATAGORY, 0);  //0 is the default value
            mSpinner = mSettings.getInt(SNIPPER, 0);  //0 is the default value
            mAd = mSettings.getInt(AD, 0);           //0 is the default value
            mCountPlayed = mSettings.getInt(COUNT, 0);           //0 is the default value
            mMuted = mSettings.getBoolean(COME_FROM_START, false); // default value
            mReklam = mSettings.getBoolean(REKLAM, false); // default value
            mVideoAd = mSettings.getBoolean(VIDEO, false); // default value
            mVideoAd5 = mSettings.getBoolean(VIDEO5, false); // default value

            mVideoAd61 = mSettings.getBoolean(VIDEO61, false); // default value
            mVideoAd71 = mSettings.getBoolean(VIDEO71, false); // default value
            mVideoAd81 = mSettings.getBoolean(VIDEO81, false); // default value

            mReklamBuy = mSettings.getBoolean(REKLAMBUY, false); // default value
            mLike = mSettings.getBoolean(LIKE, false); // default value

            mEditor.commit();
            Log.v("3", "Set up initial values for Use");
        }
    }

    /**
     * Returns the value cached by init or by the last setBest, without reading preferences again.
     */
    public synchronized int getBest() {
        Log.v("4", "HighScore before increment " + mBest);
        return mBest;
    }

    /**
     * The best value is stored under the CATAGORY key.
     */
    public synchronized void setBest(int pValue) {
        mBest = pValue;
        Log.v("9", "mHighScore is " + mBest);
        // commit writes synchronously on the calling thread, and its boolean result is not checked
        // here, so after a failed write memory and storage can differ until a later commit
        // succeeds.
        mEditor.putInt(CATAGORY, mBest);
        mEditor.commit();
    }

    public synchronized int getSpinner() {
        Log.v("4", "HighScore before increment " + mSpinner);
        return mSpinner;
    }

    public synchronized void setSpinner(int pValue) {
        mSpinner = pValue;
        Log.v("9", "mHighScore is " + mSpinner);
        mEditor.putInt(SNIPPER, mSpinner);
        mEditor.commit();
    }

    public synchronized int getCountPlayed() {

        return mCountPlayed;
    }

    /**
     * Stores the value as given and leaves any incrementing to the caller; for example,
     * setCountPlayed(getCountPlayed() + 1) moves 4 to 5.
     */
    public synchronized void setCountPlayed(int pValue) {
        mCountPlayed = pValue;
        mEditor.putInt(COUNT, mCountPlayed);
        mEditor.commit();
    }


    public synchronized int getAd() {
        Log.v("4", "HighScore before increment " + mAd);
        return mAd;
    }

    public synchronized void setAd(int pValue) {
        mAd = pValue;
        Log.v("9", "mHighScore is " + mAd);
        mEditor.putInt(AD, mAd);
        mEditor.commit();
    }

    public synchronized boolean isMuted() {
        Log.v("4", "HighScore before increment " + mMuted);
        return mMuted;
    }

    /**
     * The mute flag is stored under the COME_FROM_START key.
     */
    public synchronized void setMuted(boolean pValue) {
        mMuted = pValue;
        Log.v("9", "mHighScore is " + mMuted);
        mEditor.putBoolean(COME_FROM_START, mMuted);
        mEditor.commit();
    }

    public synchronized boolean getReklam() {
        Log.v("4", "HighScore before mReklam " + mReklam);
        return mReklam;
    }

    public synchronized void setReklam(boolean pValue) {
        mReklam = pValue;
        Log.v("9", "mReklam is " + mReklam);
        mEditor.putBoolean(REKLAM, mReklam);
        mEditor.commit();
    }

    public synchronized boolean getVideoAd() {

        return mVideoAd;
    }

    public synchronized void setVideoAd(boolean pValue) {
        mVideoAd = pValue;
        mEditor.putBoolean(VIDEO, mVideoAd);
        mEditor.commit();
    }

    /**
     * The numbered video accessors are offset from their keys: getVideoAd2 uses VIDEO5,
     * getVideoAd3 uses VIDEO61, getVideoAd4 uses VIDEO71 and getVideoAd5 uses VIDEO81, while
     * getVideoAd uses VIDEO.
     */
    public synchronized boolean getVideoAd2() {

        return mVideoAd5;
    }

    public synchronized void setVideoAd2(boolean pValue) {
        mVideoAd5 = pValue;
        mEditor.putBoolean(VIDEO5, mVideoAd5);
        mEditor.commit();
    }

    public synchronized boolean getVideoAd3() {

        return mVideoAd61;
    }

    public synchronized void setVideoAd3(boolean pValue) {
        mVideoAd61 = pValue;
        mEditor.putBoolean(VIDEO61, mVideoAd61);
        mEditor.commit();
    }

    public synchronized boolean getVideoAd4() {

        return mVideoAd71;
    }

    public synchronized void setVideoAd4(boolean pValue) {
        mVideoAd71 = pValue;
        mEditor.putBoolean(VIDEO71, mVideoAd71);
        mEditor.commit();
    }

    public synchronized boolean getVideoAd5() {

        return mVideoAd81;
    }

    public synchronized void setVideoAd5(boolean pValue) {
        mVideoAd81 = pValue;
        mEditor.putBoolean(VIDEO81, mVideoAd81);
        mEditor.commit();
    }


    public synchronized boolean getReklamBuy() {
        Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);
        return mReklamBuy;
    }

    /**
     * Kept apart from the REKLAM flag; the two are read and written independently.
     */
    public synchronized void setReklamBuy(boolean pValue) {
        mReklamBuy = pValue;
        Log.v("9", "mReklamBuy is " + mReklamBuy);
        mEditor.putBoolean(REKLAMBUY, mReklamBuy);
        mEditor.commit();
    }

    public synchronized boolean isLiked() {

        return mLike;
    }

    /**
     * Like every setter here, this holds the instance lock for the whole commit, so a slow disk
     * write also delays concurrent getters.
     */
    public synchronized void setLike(boolean pValue) {
        mLike = pValue;
        mEditor.putBoolean(LIKE, mLike);
        mEditor.commit();
    }


}
