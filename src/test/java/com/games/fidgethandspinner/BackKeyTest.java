/*
 * Checks that the back key changes nothing on the splash scene. On the title it opens an exit
 * dialog, and that dialog's NO button closes it while the game stays running on the title.
 */
package com.games.fidgethandspinner;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH;
import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_SPLASH_LOGO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backIsIgnoredOnTheSplashAndAsksBeforeExitOnTheTitle() {
        GameDriver game = new GameDriver();
        game.back();
        // No dialog at all means the splash scene ignored the key.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(SCENE_SPLASH, game.scene().getSceneType());

        // Three seconds passes the two-second splash timer, so the title is now current.
        game.advance(3);
        game.back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("EXIT!", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Gives the main looper time to run whatever the click posted before the dialog and the
        // activity are checked.
        game.advance(0.1);
        assertFalse(dialog.isShowing());
        assertFalse(game.activity.isFinishing());
        assertEquals(SCENE_SPLASH_LOGO, game.scene().getSceneType());
    }
}
