package com.games.fidgethandspinner.scene;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_MENU;
import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH_LOGO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.base.BaseScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuBackTest {

    /**
     * The back button at (50, 750) and the back key both leave the spinner menu for the title, and
     * the menu scene is disposed of on the way.
     */
    @Test
    public void theBackButtonAndTheBackKeyReturnToTheTitle() {
        GameDriver game = GameDriver.atTitle();
        // The play button at the centre of the title opens the spinner menu.
        game.tap(225, 400);
        BaseScene menu = game.scene();
        game.tap(50, 750);
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
        assertTrue(menu.isDisposed());

        game.tap(225, 400);
        assertEquals(SCENE_MENU, game.scene().getSceneType());
        game.back();
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
    }
}
