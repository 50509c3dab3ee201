package com.games.fidgethandspinner.scene;

import com.games.fidgethandspinner.manager.SceneManager;

import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Second spinner mode: the same play as MainMenuScene with the slide animation as its hint, going back
 * to the title and on to the next spinner through SceneManager's second-mode calls.
 */
public class MainMenuScene2 extends MainMenuScene {

    @Override
    protected AnimatedSprite createHint() {
        AnimatedSprite slide = new AnimatedSprite(225, 200, resourcesManager.gSlideRegion, vbom);
        slide.animate(100);
        return slide;
    }

    @Override
    protected void loadNextSpinner() {
        SceneManager.getInstance().loadSplashLogoSceneFromSelf2(engine);
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadSplashLogoSceneFromMenu2(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU2;
    }
}
