/*
 * Drives the game from the title into the second spinner mode. It checks that the hint animates,
 * that a swipe turns the spinner, and that a tap near the top leaves UserData's spinner at 1 and
 * rebuilds the mode. A back press then returns to the title.
 */
package com.games.fidgethandspinner.scene;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_MENU2;
import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH_LOGO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.ResourcesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondModeTest {

    @Test
    public void secondModeSpinsRebuildsAsItselfAndGoesBackToTheTitle() {
        GameDriver game = GameDriver.atTitle();
        game.tap(225, 300);
        assertEquals(SCENE_MENU2, game.scene().getSceneType());
        MainMenuScene2 mode = (MainMenuScene2) game.scene();
        assertEquals(ResourcesManager.getInstance().gSlideRegion, mode.hint.getTextureRegion());
        int tile = mode.hint.getCurrentTileIndex();
        // A tenth of a second of ticks with no input must be enough to move the hint to another
        // tile.
        game.advance(0.1);
        assertNotEquals(tile, mode.hint.getCurrentTileIndex());

        game.swipe(125, 450, 325, 450);
        game.advance(0.5);
        assertTrue(mode.spinner.getRotation() > 0);

        game.tap(225, 100);
        assertEquals(1, UserData.getInstance().getSpinner());
        // assertNotSame compares identity, so the scene must be a fresh MainMenuScene2 object,
        // while the next line checks that its scene type stayed the same.
        assertNotSame(mode, game.scene());
        assertEquals(SCENE_MENU2, game.scene().getSceneType());

        game.back();
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
    }
}
