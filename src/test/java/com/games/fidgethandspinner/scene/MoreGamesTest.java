package com.games.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.extras.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

    /**
     * The more-games button at (225, 525) opens a different page for each value of the stored ad
     * counter. The counter starts at 0 in fresh preferences and goes up by one for each page
     * opened. When offline, the button only shows a toast and leaves the counter alone.
     */
    @Test
    public void moreGamesOpensThePageThatTheAdCounterPicksAndMovesItOnOnlyOnline() {
        GameDriver game = GameDriver.atTitle();
        game.tap(225, 525);
        assertEquals("https://play.google.com/store/apps/details?id=com.samplegames.gochicken",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
        game.tap(225, 525);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
        // Two pages opened, so the counter has moved from 0 to 2.
        assertEquals(2, UserData.getInstance().getAd());

        game.online(false);
        game.tap(225, 525);
        assertNull(shadowOf(game.activity).getNextStartedActivity());
        assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Still 2: the offline tap did not count.
        assertEquals(2, UserData.getInstance().getAd());

        game.online(true);
        game.tap(225, 525);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Games",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
        // The third page opened is the one that counter value 2 picks, and it moves the counter on
        // to 3.
        assertEquals(3, UserData.getInstance().getAd());
    }
}
