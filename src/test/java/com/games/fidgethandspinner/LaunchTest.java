/*
 * Follows the first 2.2 seconds of a start. The splash scene has a white background and a fully
 * opaque cover that fades out within 0.6 seconds. The title then replaces it on its own, disposes
 * of it and brings up the ad banner.
 */
package com.games.fidgethandspinner;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH;
import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH_LOGO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.games.fidgethandspinner.base.BaseScene;

import org.andengine.entity.Entity;
import org.andengine.util.adt.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashFadesInAndTheTitleFollowsByItself() {
        GameDriver game = new GameDriver();
        BaseScene splash = game.scene();
        assertEquals(SCENE_SPLASH, splash.getSceneType());
        Color background = splash.getBackground().getColor();
        assertArrayEquals(new float[] {1, 1, 1}, new float[] {background.getRed(), background.getGreen(), background.getBlue()}, 0f);
        // Child 1 is the cover laid over the splash, so its alpha traces the fade.
        Entity cover = splash.getChildByIndex(1);
        assertEquals(1f, cover.getAlpha(), 0f);

        game.advance(0.6);
        assertEquals(0f, cover.getAlpha(), 0f);
        assertEquals(SCENE_SPLASH, game.scene().getSceneType());

        // 0.6 + 1.6 = 2.2 seconds, past the two-second timer.
        game.advance(1.6);
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
        // The manager's current scene must also be the one the engine draws.
        assertEquals(game.scene(), game.activity.getEngine().getScene());
        assertTrue(splash.isDisposed());
        // The banner was made invisible in onSetContentView; the title is what shows it.
        assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
    }
}
