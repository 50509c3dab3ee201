package com.games.fidgethandspinner;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.games.fidgethandspinner.manager.ResourcesManager;
import com.games.fidgethandspinner.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game under Robolectric and plays the steps given in -Dsteps, separated by ';':
 * wait N (seconds), tap X Y, swipe X1 Y1 X2 Y2 (scene coordinates, 450x800, y up), back, no (the open
 * dialog's NO button), offline, online, panel N (opens the title's ad panel N). After each
 * step it prints the scene type, the music, the spinner's angle, and any toast, dialog or started
 * intent that the step raised. Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void play() throws Exception {
        GameDriver game = new GameDriver();
        Toast lastToast = null;
        AlertDialog lastDialog = null;
        for (String step : System.getProperty("steps", "wait 3").split(";")) {
            String[] word = step.trim().split("\\s+");
            float[] n = new float[word.length];
            for (int i = 1; i < word.length; i++) {
                n[i] = Float.parseFloat(word[i]);
            }
            switch (word[0]) {
                case "wait": game.advance(n[1]); break;
                case "tap": game.tap(n[1], n[2]); break;
                case "swipe": game.swipe(n[1], n[2], n[3], n[4]); break;
                case "back": game.back(); break;
                case "no": lastDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); break;
                case "offline": case "online": game.online(word[0].equals("online")); break;
                case "panel": game.scene().getClass().getMethod("hideMenuItems" + (n[1] == 1 ? "" : (int) n[1])).invoke(game.scene()); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            StringBuilder out = new StringBuilder(step.trim() + " -> " + game.scene().getSceneType());
            if (ResourcesManager.getInstance().backgroundMusic != null) {
                out.append(ResourcesManager.getInstance().backgroundMusic.isPlaying() ? ", music playing" : ", music paused");
            }
            if (game.scene() instanceof MainMenuScene) {
                out.append(String.format(", spinner at %.0f degrees", game.scene().getChildByIndex(0).getRotation()));
            }
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                out.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != lastDialog) {
                lastDialog = ShadowAlertDialog.getLatestAlertDialog();
                out.append("\n  dialog: ").append(shadowOf(lastDialog).getTitle());
            }
            for (Intent intent; (intent = shadowOf(game.activity).getNextStartedActivity()) != null; ) {
                Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                out.append("\n  intent: ").append(intent.getAction()).append(' ')
                        .append(shared != null ? shared.getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString());
            }
            System.out.println(out);
        }
    }
}
