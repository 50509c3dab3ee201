/*
 * Checks that the background music plays and loops on the title. Two taps on the sound button must
 * then flip UserData's mute flag, move the button's tile between 0 and 1, and switch the music
 * between paused and playing.
 */
package com.games.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.ResourcesManager;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {

    @Test
    public void soundButtonFlipsTheMuteFlagTileAndMusic() {
        GameDriver game = GameDriver.atTitle();
        SplashLogoScene title = (SplashLogoScene) game.scene();
        Music music = ResourcesManager.getInstance().backgroundMusic;
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        assertEquals(0, title.sound.getCurrentTileIndex());

        game.tap(150, 600);
        assertTrue(UserData.getInstance().isMuted());
        assertEquals(1, title.sound.getCurrentTileIndex());
        assertFalse(music.isPlaying());

        game.tap(150, 600);
        assertFalse(UserData.getInstance().isMuted());
        assertEquals(0, title.sound.getCurrentTileIndex());
        assertTrue(music.isPlaying());
        // After unmuting, the volume must be exactly 0.3 (delta 0), not the stub Music's starting
        // value of 1.
        assertEquals(0.3f, music.getVolume(), 0f);
    }
}
