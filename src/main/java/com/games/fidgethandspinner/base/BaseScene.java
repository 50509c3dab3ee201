/*
 * Abstract AndEngine scene whose constructor copies the engine, activity, vertex buffer manager
 * and camera from the shared ResourcesManager and then calls createScene. Subclasses supply the
 * scene type, the lifecycle steps, back-key handling and activity results.
 */
package com.games.fidgethandspinner.base;

import android.app.Activity;
import android.content.Intent;

import com.games.fidgethandspinner.manager.ResourcesManager;
import com.games.fidgethandspinner.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera camera;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene() {
        // ResourcesManager.prepareManager must have run before any scene is built, otherwise these
        // four fields are copied as null.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // This call happens inside the constructor, so a subclass's createScene runs before that
        // subclass's own field initializers and constructor body. It can rely only on the fields
        // set above.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACT METHODS
    //---------------------------------------------

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    public abstract void onResumeScene();

    public abstract void onPauseScene();

    public abstract void onDestroyScene();

    public abstract boolean onResultScene(int requestCode, int resultCode, Intent data);


}
