/*
 * Keeps one scene object per SceneType and switches the AndEngine engine between them, recording
 * which scene and type are current. The create and load methods mostly follow one order: load the
 * textures needed through ResourcesManager, build the new scene, make it current, then dispose the
 * scene being left and unload its textures. The splash scene is the exception, since it is handed
 * to the engine's create-scene callback instead of being set directly. All callers reach this
 * state through the single static instance.
 */
package com.games.fidgethandspinner.manager;

import com.games.fidgethandspinner.base.BaseScene;
import com.games.fidgethandspinner.scene.MainMenuScene;
import com.games.fidgethandspinner.scene.MainMenuScene2;
import com.games.fidgethandspinner.scene.SplashLogoScene;
import com.games.fidgethandspinner.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager
{	
	//---------------------------------------------
	// SCENES
	//---------------------------------------------
	
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene menuScene2;
	private BaseScene loadingScene;
	private BaseScene splashLogoScene;
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	private static final SceneManager INSTANCE = new SceneManager();
	
	/**
	 * Starts as SCENE_SPLASH because createSplashScene sets currentScene but never sets the type.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	
	private BaseScene currentScene;
	
	/**
	 * Read once when the singleton is built at class initialisation, so ResourcesManager's engine
	 * must already be assigned before SceneManager is first touched.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;
	
	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_SPLASH_LOGO,
		SCENE_MENU,
		SCENE_MENU2,
		SCENE_LOADING,
	}
	
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------

	public void setScene(BaseScene scene)
	{
		// The type is taken from the scene itself, so getCurrentSceneType stays in step with
		// whatever the engine is showing.
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType)
	{
		// Maps a type to its stored scene field; a field that has not been created yet is still
		// null here, which ends in a NullPointerException at the latest when its type is read.
		switch (sceneType)
		{
			case SCENE_SPLASH:
				setScene(splashScene);
				break;
			case SCENE_SPLASH_LOGO:
				setScene(splashLogoScene);
				break;
			case SCENE_MENU:
				setScene(menuScene);
				break;
			case SCENE_MENU2:
				setScene(menuScene2);
				break;
			case SCENE_LOADING:
				setScene(loadingScene);			
				break;
			default:
				break;
		}
        
	}
	
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}
	
	public SceneType getCurrentSceneType()
	{
		return currentSceneType;
	}
	
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
	
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
	{
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();		
		currentScene = splashScene;		
		// The scene reaches the engine through AndEngine's startup callback, so engine.setScene is
		// not called and currentSceneType keeps its initial SCENE_SPLASH.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	private void disposeSplashScene()
	{
		ResourcesManager.getInstance().unloadSplashScreen();		
		splashScene.disposeScene();
		// Clearing the field drops the reference; a second call before a new splash scene is
		// created would fail on the null field.
		splashScene = null;
	}
	
	private void disposeSplashLogoScene()
	{
		ResourcesManager.getInstance().unloadSplashLogoTextures();
		splashLogoScene.disposeScene();
		splashLogoScene = null;
	}
	
	public void createMenuScene()
	{
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		// The new menu is shown before the splash logo scene is disposed, so the engine is not
		// left holding a disposed scene; splashLogoScene must exist here because
		// disposeSplashLogoScene dereferences it.
		SceneManager.getInstance().setScene(menuScene);
		disposeSplashLogoScene();
	}
	
	public void createMenuScene2()
	{
		ResourcesManager.getInstance().loadMenuResources();
		menuScene2 = new MainMenuScene2();
		SceneManager.getInstance().setScene(menuScene2);
		disposeSplashLogoScene();
	}
	
	public void createSplashLogoScene()
	{
		ResourcesManager.getInstance().loadSplashLogoResources();
		splashLogoScene = new SplashLogoScene();
		SceneManager.getInstance().setScene(splashLogoScene);
		// Leaving the splash releases both the splash scene and its splash-screen textures once
		// the logo scene is current.
		disposeSplashScene();
	}
	
	public void loadSplashLogoSceneFromMenu(Engine mEngine)
	{   
		// Goes back from the first menu to the splash logo: logo textures load first, and the menu
		// scene and its textures are released only after the switch.
		ResourcesManager.getInstance().loadSplashLogoTextures();
		
	    splashLogoScene = new SplashLogoScene();
		setScene(splashLogoScene);
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		
	}
	
	public void loadSplashLogoSceneFromSelf(Engine mEngine)
	{
		// Rebuilds the first menu in place: the old menu and its textures are released, fresh menu
		// resources are loaded and a new MainMenuScene is made current.
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();	    		
		ResourcesManager.getInstance().loadMenuResources();
		
		menuScene = new MainMenuScene();
		setScene(menuScene);		
	}		
	
	public void loadSplashLogoSceneFromMenu2(Engine mEngine)
	{   
		ResourcesManager.getInstance().loadSplashLogoTextures();
		
	    splashLogoScene = new SplashLogoScene();
		setScene(splashLogoScene);
		// Same order as loadSplashLogoSceneFromMenu, but leaving the second menu scene.
		menuScene2.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		
	}
	
	public void loadSplashLogoSceneFromSelf2(Engine mEngine)
	{
		// Same rebuild as loadSplashLogoSceneFromSelf, applied to the second menu scene.
		menuScene2.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();	    		
		ResourcesManager.getInstance().loadMenuResources();
		
		menuScene2 = new MainMenuScene2();
		setScene(menuScene2);		
	}	

}
