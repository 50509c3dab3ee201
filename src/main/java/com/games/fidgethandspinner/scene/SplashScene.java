/*
 * Shows the opening splash: a white background, a dithered logo sprite at (225, 400) and a black
 * 450 by 800 rectangle over it that fades from opaque to transparent in half a second.
 * SceneManager creates it at startup and reads getSceneType to record SCENE_SPLASH; disposeScene
 * releases the logo and then the scene itself.
 */
package com.games.fidgethandspinner.scene;

import android.content.Intent;

import com.games.fidgethandspinner.base.BaseScene;
import com.games.fidgethandspinner.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene
{
	private Sprite splash;
	Text title;
	private Rectangle rectangleIn;
	
	
	@Override
	public void createScene()
	{
		setBackground(new Background(Color.WHITE));
		splash = new DitheredSprite(0f, 0f, resourcesManager.splashRegion, vbom);
		// Placed at the same point the covering rectangle is centred on, so the fade covers the
		// logo evenly.
		splash.setPosition(225f, 400f);		
		attachChild(splash);
		transitions();
	}
	  
	
	private void createTitle(){
		title = new Text(225f, 650f, resourcesManager.fTitle, "FIDGET SPINNER", vbom);
		attachChild(title);
	}
	
	@Override
	public void onBackKeyPressed()
	{
		
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_SPLASH;
	}
	
	@Override
	public void disposeScene()
	{
		splash.detachSelf();
		splash.dispose();
		// The sprite is released before the scene detaches and disposes itself.
		this.detachSelf();
		this.dispose();
	}
	
	private void transitions()
	{
		rectangleIn = new Rectangle(225f,400f,450f,800f,vbom);
		rectangleIn.setColor(0,0,0);	
	
		// Colour and alpha run side by side for 0.5 s each, taking the rectangle from black at
		// full opacity to transparent; being attached after the logo, it is drawn over it until it
		// fades.
		rectangleIn.registerEntityModifier(new ColorAlphaModifier(
		        new ColorModifier(.5f, Color.BLACK, Color.TRANSPARENT),
		        new AlphaModifier(.5f, 1f, 0f)));
		attachChild(rectangleIn);
	}

	@Override
	public void onPauseScene() {
		
		
	}
	
	@Override
	public void onResumeScene() {
		
		
	}
	
	class ColorAlphaModifier extends ParallelEntityModifier {
		ColorAlphaModifier(IEntityModifier... pModifiers) throws IllegalArgumentException {
			super(pModifiers);
		}
		
		/**
		 * Empty override, so nothing happens when the fade ends and the rectangle stays attached.
		 */
		@Override
		protected void onModifierFinished(IEntity pItem) {
			
		}
		}

	@Override
	public void onDestroyScene() {
		
		
	}
	class DitheredSprite extends Sprite {

		DitheredSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
			super(pX, pY, pTextureRegion, vbom);
		}

		@Override
		protected void preDraw(GLState pGLState, Camera pCamera) {
			super.preDraw(pGLState, pCamera);
			// Dithering is switched on after the base preDraw so it applies while this sprite is
			// drawn, softening banding in the logo's gradients.
			pGLState.enableDither();
		}
	}



	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		// Reports that no activity result was handled by this scene.
		return false;
	}
	
	
}
