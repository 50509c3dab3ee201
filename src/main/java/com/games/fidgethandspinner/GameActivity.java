/*
 * Starts the game and passes each stage of AndEngine's start-up to shared singletons. The engine
 * options come first, then the ad banner over the game surface, then the stored user data and the
 * resources, then SceneManager's splash scene, and last a one-shot timer that moves on to the
 * title. The camera is the only game state the activity keeps. The back key and the lifecycle
 * callbacks all go through SceneManager's current scene.
 */
package com.games.fidgethandspinner;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.ResourcesManager;
import com.games.fidgethandspinner.manager.SceneManager;
import com.google.android.gms.ads.AdView;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: a 450x800 portrait camera, the splash scene first and the title scene after
 * about two seconds. Keys, pauses, resumes, destruction and activity results go to the current scene.
 */
public class GameActivity extends BaseGameActivity {

    /**
     * The banner laid over the game view; hidden until the title scene shows it.
     */
    public static AdView adView;

    /**
     * Created in onCreateEngineOptions, which the engine calls before onCreateResources, so it is
     * already set when ResourcesManager receives it.
     */
    private BoundCamera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new BoundCamera(0, 0, 450, 800);
        // RatioResolutionPolicy keeps the 450:800 shape on any screen, and the first argument asks
        // for a full-screen window.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(450, 800), camera);
        // Without this the engine has no music manager, so no music could be loaded.
        engineOptions.getAudioOptions().setNeedsMusic(true);
        return engineOptions;
    }

    @Override
    protected void onSetContentView() {
        // The game's surface view must be laid out first, so that addContentView stacks the banner
        // above it rather than below it.
        super.onSetContentView();
        adView = new AdView(this);
        adView.setVisibility(View.INVISIBLE);
        addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Loaded before the resources and the first scene so that anything built after this reads
        // the stored values, not defaults.
        UserData.getInstance().init(this);
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        // The engine moves on to onCreateScene only after this call.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // Engine time starts here, when the splash is populated. Unregistering in the callback
        // takes the spent handler off the update list.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createSplashLogoScene();
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and never finishes the activity here; the current scene
        // decides what it does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SceneManager.getInstance().getCurrentScene().onPauseScene();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SceneManager.getInstance().getCurrentScene().onResumeScene();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SceneManager.getInstance().getCurrentScene().onDestroyScene();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scene's boolean result is ignored.
        SceneManager.getInstance().getCurrentScene().onResultScene(requestCode, resultCode, data);
    }
}
