package com.games.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.games.fidgethandspinner.GameDriver;
import com.games.fidgethandspinner.manager.ResourcesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutedLaunchTest {

    /**
     * A mute stored before start-up keeps the music from playing and makes the title's sound
     * button show its muted tile (index 1).
     */
    @Test
    public void aStoredMuteKeepsTheMusicOffAndShowsTheMutedTile() {
        // setMuted writes "comeFromStart", so this key stands for a stored mute. It is committed
        // before the game starts so that UserData.init reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", 0).edit().putBoolean("comeFromStart", true).commit();
        GameDriver game = GameDriver.atTitle();
        assertFalse(ResourcesManager.getInstance().backgroundMusic.isPlaying());
        assertEquals(1, ((SplashLogoScene) game.scene()).sound.getCurrentTileIndex());
    }
}
