/*
 * Opens the spinner scene from the title and checks that the spinner sits at (225, 400) with its
 * hint showing. The spinner must stay still without input, and after a swipe it must turn
 * clockwise and slow down.
 */
package com.games.fidgethandspinner.scene;

import static com.games.fidgethandspinner.manager.SceneManager.SceneType.SCENE_MENU;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.games.fidgethandspinner.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    @Test
    public void playOpensTheSpinnerWhichASwipeSpinsAndWhichSlowsDown() {
        GameDriver game = GameDriver.atTitle();
        game.tap(225, 400);
        assertEquals(SCENE_MENU, game.scene().getSceneType());
        MainMenuScene menu = (MainMenuScene) game.scene();
        assertEquals(225f, menu.spinner.getX(), 0f);
        assertEquals(400f, menu.spinner.getY(), 0f);
        assertTrue(menu.hint.isVisible());

        game.advance(1);
        // A full second of ticks with no swipe must leave the rotation at exactly 0, so the
        // spinner does not drift on its own.
        assertEquals(0f, menu.spinner.getRotation(), 0f);

        // Over the top from left to right: clockwise.
        game.swipe(125, 450, 325, 450);
        assertFalse(menu.hint.isVisible());
        float start = menu.spinner.getRotation();
        game.advance(0.5);
        float early = menu.spinner.getRotation() - start;
        game.advance(2);
        start = menu.spinner.getRotation();
        game.advance(0.5);
        float late = menu.spinner.getRotation() - start;
        assertTrue(early > 0);
        assertTrue(late > 0);
        // Both turns are measured over 0.5 s, and the later one, taken 2 s further on, must be
        // under half the first: for example, 100 degrees early means less than 50 late.
        assertTrue(late < early / 2);
    }
}
