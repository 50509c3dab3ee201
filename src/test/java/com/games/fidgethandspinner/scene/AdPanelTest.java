/*
 * Opens the title's first ad panel and checks that, while it is open, taps on the play and
 * more-games buttons do nothing. Its YES button at (350, 200) then closes the panel, opens the
 * store page and sets only the first of the two ad flags checked. After that, the play button
 * works again.
 */
package com.games.fidgethandspinner.scene;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_MENU;
import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH_LOGO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.extras.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPanelTest {

    @Test
    public void anOpenPanelBlocksTheMenuUntilItsYesButtonOpensItsStorePage() {
        GameDriver game = GameDriver.atTitle();
        SplashLogoScene title = (SplashLogoScene) game.scene();
        // hideMenuItems is the call that opens panel 1; its scale of 1 shows the panel fully open.
        title.hideMenuItems();
        assertEquals(1f, title.adRect.getScaleX(), 0f);

        // Without the panel, (225, 400) would open the spinner menu and (225, 525) would start the
        // more-games intent.
        game.tap(225, 400);
        game.tap(225, 525);
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
        assertNull(shadowOf(game.activity).getNextStartedActivity());

        game.tap(350, 200);
        assertEquals(0f, title.adRect.getScaleX(), 0f);
        assertEquals("https://play.google.com/store/apps/details?id=com.samplegames.arrowaa",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
        // Panel 1 sets the VideoAd2 flag and leaves VideoAd3 false.
        assertTrue(UserData.getInstance().getVideoAd2());
        assertFalse(UserData.getInstance().getVideoAd3());

        game.tap(225, 400);
        assertEquals(SCENE_MENU, game.scene().getSceneType());
    }
}
