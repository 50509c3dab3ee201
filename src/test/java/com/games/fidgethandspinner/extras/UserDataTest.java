/*
 * Checks that UserData keeps every value in the "GAME_USERDATA" preferences, so that a fresh
 * instance reads it back. It also checks that init loads from that file only on its first call.
 * Separate instances stand in for separate runs of the app, and they leave the shared instance
 * untouched.
 */
package com.games.fidgethandspinner.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    /**
     * Robolectric starts each test with empty preferences, so every getter begins at 0 or false.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachSetterStoresItsValueUnderItsKeyForTheNextRun() {
        UserData data = new UserData();
        data.init(context);
        data.setBest(7);
        data.setSpinner(3);
        data.setAd(5);
        data.setCountPlayed(9);
        data.setMuted(true);
        data.setReklam(false);
        data.setVideoAd(true);
        data.setVideoAd2(false);
        data.setVideoAd3(true);
        data.setVideoAd4(false);
        data.setVideoAd5(true);
        data.setReklamBuy(true);
        data.setLike(true);
        // Comparing against the whole map shows that each setter writes exactly one key and
        // nothing else is stored. The key names do not follow the setter names: for example,
        // setMuted writes "comeFromStart".
        assertEquals(Map.ofEntries(Map.entry("catagory", 7), Map.entry("snipper", 3), Map.entry("ad", 5),
                Map.entry("count", 9), Map.entry("comeFromStart", true), Map.entry("reklam", false),
                Map.entry("video", true), Map.entry("video5", false), Map.entry("video61", true),
                Map.entry("video71", false), Map.entry("video81", true), Map.entry("reklamBuy", true),
                Map.entry("like", true)), context.getSharedPreferences("GAME_USERDATA", 0).getAll());

        // A new instance that reads the same file plays the part of the next launch.
        UserData next = new UserData();
        next.init(context);
        assertEquals(7, next.getBest());
        assertEquals(3, next.getSpinner());
        assertEquals(5, next.getAd());
        assertEquals(9, next.getCountPlayed());
        assertTrue(next.isMuted());
        assertFalse(next.getReklam());
        assertTrue(next.getVideoAd());
        assertFalse(next.getVideoAd2());
        assertTrue(next.getVideoAd3());
        assertFalse(next.getVideoAd4());
        assertTrue(next.getVideoAd5());
        assertTrue(next.getReklamBuy());
        assertTrue(next.isLiked());
    }

    @Test
    public void initLoadsOnlyOnce() {
        UserData data = new UserData();
        data.init(context);
        // Changed behind the instance's back, after its first init.
        context.getSharedPreferences("GAME_USERDATA", 0).edit().putInt("snipper", 4).putBoolean("like", true).commit();
        data.init(context);
        // The second init did not read the file again, so the values stay at their defaults:
        // spinner 0 and not liked.
        assertEquals(0, data.getSpinner());
        assertFalse(data.isLiked());
    }
}
