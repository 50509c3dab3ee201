/*
 * Opens the settings fan on the title scene and checks that its three page buttons turn visible
 * and fully opaque while the no-ads button stays hidden. Each button must start an activity for
 * its own address. A second tap on settings must fade the buttons out and leave them ignoring
 * taps.
 */
package com.games.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.games.fidgethandspinner.GameDriver;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFanTest {

    @Test
    public void settingOpensTheFanOfTappablePagesAndClosesIt() {
        GameDriver game = GameDriver.atTitle();
        SplashLogoScene title = (SplashLogoScene) game.scene();
        game.tap(300, 600);
        // 0.4 s of ticks lets the opening finish; the alpha checks use a delta of 0, so each
        // button must end at exactly 1.
        game.advance(0.4);
        for (AnimatedSprite button : new AnimatedSprite[] {title.facebookButton, title.twitterButton, title.moreGames}) {
            assertTrue(button.isVisible());
            assertEquals(1f, button.getAlpha(), 0f);
        }
        assertFalse(title.noAds.isVisible());

        game.tap(310, 670);
        assertEquals("https://www.facebook.com/examplegames", shadowOf(game.activity).getNextStartedActivity().getDataString());
        game.tap(360, 630);
        assertEquals("https://twitter.com/examplestudio", shadowOf(game.activity).getNextStartedActivity().getDataString());
        game.tap(310, 530);
        assertEquals("https://play.google.com/store/apps/details?id=com.samplegames.gochicken",
                shadowOf(game.activity).getNextStartedActivity().getDataString());

        game.tap(300, 600);
        game.advance(0.6);
        for (AnimatedSprite button : new AnimatedSprite[] {title.facebookButton, title.twitterButton, title.moreGames}) {
            assertFalse(button.isVisible());
            assertEquals(0f, button.getAlpha(), 0f);
        }
        game.tap(310, 670);
        game.tap(360, 630);
        game.tap(310, 530);
        // Robolectric's getNextStartedActivity removes each intent it returns, so after the three
        // reads above, null here means none of the taps on the closed fan started anything.
        assertNull(shadowOf(game.activity).getNextStartedActivity());
    }
}
