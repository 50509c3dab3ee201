/*
 * Taps the share button on the title twice. Online, it must start a chooser that wraps a
 * plain-text send intent carrying the install message. Offline, it must start nothing and show the
 * no-connection toast.
 */
package com.games.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.games.fidgethandspinner.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareOffersAChooserOnlineAndWarnsOffline() {
        GameDriver game = GameDriver.atTitle();
        game.tap(225, 275);
        Intent chooser = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Fidget Spinner - Install Free: https://play.google.com/store/apps/details?id=com.examplegames.fidgetspinner",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // This is the only change between the two taps, so the second outcome depends on
        // connectivity alone.
        game.online(false);
        game.tap(225, 275);
        assertNull(shadowOf(game.activity).getNextStartedActivity());
        assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }
}
