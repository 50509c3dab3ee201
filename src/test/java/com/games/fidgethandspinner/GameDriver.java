package com.games.fidgethandspinner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.games.fidgethandspinner.base.BaseScene;
import com.games.fidgethandspinner.manager.SceneManager;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Starts GameActivity under Robolectric and plays it as a person would: game time passes with the main
 * Looper, taps and swipes land on the game view in scene coordinates (450x800, y up), and the back key
 * goes to the activity.
 */
public class GameDriver {

    public final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo network = connectivityManager.getActiveNetworkInfo();

    /** Starts the game and waits until the title shows. */
    public static GameDriver atTitle() {
        GameDriver game = new GameDriver();
        game.advance(3);
        return game;
    }

    public void advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    private void touch(int action, float x, float y) {
        View gameView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int[] origin = new int[2];
        gameView.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                origin[0] + x / 450 * gameView.getWidth(), origin[1] + (1 - y / 800) * gameView.getHeight(), 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap, then time for the button's 0.2 s release animation to end. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        advance(0.3);
    }

    /** A finger drawn in a straight line over ten moves, one game tick apart. */
    public void swipe(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= 10; i++) {
            advance(0.02);
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        advance(0.1);
    }

    /** Takes the network away, or gives back the one that Robolectric starts with. */
    public void online(boolean online) {
        shadowOf(connectivityManager).setActiveNetworkInfo(online ? network : null);
    }
}
