package com.games.fidgethandspinner.scene;

import android.content.Intent;

import com.games.fidgethandspinner.base.BaseScene;
import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Spinner scene. The spinner that UserData's spinner number picks sits at the centre; a swipe across
 * it spins it and it slows down by itself. The hint shows until the first spin. The back button and
 * the back key return to the title, and the new-spinner button moves on to the next spinner image.
 */
public class MainMenuScene extends BaseScene {

    /**
     * Degrees a second that one degree of swipe around the spinner's centre adds.
     */
    private static final float SWIPE_SPEED = 10f;
    /**
     * Share of its speed that the spinner loses each second.
     */
    private static final float FRICTION = 0.5f;

    AnimatedSprite spinner;
    AnimatedSprite hint;
    AnimatedSprite back;
    AnimatedSprite newSpinner;
    // createScene runs before field initializers, so these keep their defaults until the first touch.
    float speed;
    float lastAngle;

    @Override
    public void createScene() {
        setBackground(new Background(1f, 1f, 1f));

        spinner = new Spinner(225, 400, resourcesManager.gSpinner, vbom);
        registerTouchArea(spinner);
        attachChild(spinner);

        hint = createHint();
        attachChild(hint);

        back = new MenuButton(50, 750, resourcesManager.mBack, vbom) {
            @Override
            void onClick() {
                onBackKeyPressed();
            }
        };
        registerTouchArea(back);
        attachChild(back);

        newSpinner = new MenuButton(225, 100, resourcesManager.gNewSpinnerButtonRegion, vbom) {
            @Override
            void onClick() {
                UserData.getInstance().setSpinner(UserData.getInstance().getSpinner() + 1);
                loadNextSpinner();
            }
        };
        registerTouchArea(newSpinner);
        attachChild(newSpinner);
    }

    protected AnimatedSprite createHint() {
        return new AnimatedSprite(225, 200, resourcesManager.gSwipe, vbom);
    }

    /**
     * Rebuilds this scene, so that the menu graphics are loaded again with the next spinner image.
     */
    protected void loadNextSpinner() {
        SceneManager.getInstance().loadSplashLogoSceneFromSelf(engine);
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        detachSelf();
        dispose();
    }

    @Override
    public void onResumeScene() {

    }

    @Override
    public void onPauseScene() {

    }

    @Override
    public void onDestroyScene() {

    }

    @Override
    public boolean onResultScene(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Spinner
     */

    class Spinner extends AnimatedSprite {

        Spinner(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
            setRotation(getRotation() + speed * pSecondsElapsed);
            speed -= speed * FRICTION * pSecondsElapsed;
        }

        /**
         * Each move adds the change of the touch's angle around the centre, the short way round, to
         * the speed. Angles count clockwise, as the rotation does.
         */
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            float angle = (float) -Math.toDegrees(Math.atan2(pTouchEvent.getY() - getY(), pTouchEvent.getX() - getX()));
            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                speed += ((angle - lastAngle + 540) % 360 - 180) * SWIPE_SPEED;
                hint.setVisible(false);
            }
            lastAngle = angle;
            return true;
        }
    }

    /**
     * The title's button pattern: DOWN shrinks the button, MOVE scales it back, and UP acts once its
     * 0.2s release animation ends.
     */
    abstract class MenuButton extends AnimatedSprite {

        MenuButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        abstract void onClick();

        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new MenuButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        class MenuButtonModifier extends ScaleModifier {

            MenuButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                onClick();
            }
        }
    }
}
