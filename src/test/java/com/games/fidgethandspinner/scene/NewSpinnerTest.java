package com.games.fidgethandspinner.scene;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_MENU;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.ResourcesManager;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewSpinnerTest {

    /**
     * The stored spinner number picks the spinner image: number n loads image n + 1, and number 20
     * loads image 1. The new-spinner button adds one to the number and builds a new menu scene,
     * which picks up the next image.
     */
    @Test
    public void newSpinnerStoresTheNextNumberAndRebuildsTheSceneWithItsImage() {
        GameDriver game = GameDriver.atTitle();
        // Set before the menu opens, so the menu loads with 18: image 19.
        UserData.getInstance().setSpinner(18);
        game.tap(225, 400);
        MainMenuScene first = (MainMenuScene) game.scene();
        assertEquals("gfx/menu/spinners/19.png", ((TiledTextureRegion) ResourcesManager.getInstance().gSpinner).getAssetPath());

        // (225, 100) is the new-spinner button.
        game.tap(225, 100);
        assertEquals(19, UserData.getInstance().getSpinner());
        MainMenuScene second = (MainMenuScene) game.scene();
        assertNotSame(first, second);
        assertTrue(first.isDisposed());
        assertEquals(SCENE_MENU, second.getSceneType());
        // The rebuilt scene's spinner uses the region ResourcesManager loaded again, now for 19 +
        // 1 = 20.
        assertSame(ResourcesManager.getInstance().gSpinner, second.spinner.getTextureRegion());
        assertEquals("gfx/menu/spinners/20.png", ((TiledTextureRegion) second.spinner.getTextureRegion()).getAssetPath());

        game.tap(225, 100);
        assertEquals(20, UserData.getInstance().getSpinner());
        // At number 20 the image goes back to 1, although the stored number stays at 20.
        assertEquals("gfx/menu/spinners/1.png", ((TiledTextureRegion) ((MainMenuScene) game.scene()).spinner.getTextureRegion()).getAssetPath());
    }
}
