/*
 * Holds the game's shared AndEngine resources in one eagerly created instance. prepareManager
 * stores the engine, activity, camera and vertex buffer manager, and every loader then uses the
 * activity's texture, font and asset managers to pack PNG assets into atlases, build fonts and
 * start the background music. Scenes read the resulting public regions, fonts and music straight
 * from the instance. Each loader replaces the atlas fields it owns. The load and unload methods
 * only move an already built atlas on or off the GPU, so each one needs its loader to have run
 * first.
 */
package com.games.fidgethandspinner.manager;

import android.graphics.Color;

import com.games.fidgethandspinner.GameActivity;
import com.games.fidgethandspinner.extras.UserData;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

public class ResourcesManager {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final ResourcesManager INSTANCE = new ResourcesManager();

    /**
     * These are null until prepareManager is called; every loader dereferences activity or engine
     * and would throw NullPointerException before that.
     */
    public Engine engine;
    public GameActivity activity;
    public BoundCamera camera;
    public VertexBufferObjectManager vbom;

    public Font fLoading, fTitle, fContent, fScore, fScore2;

    /**
     * Filled by loadMenuGraphics from the two menu atlases; each field is replaced on every call.
     */
    public ITiledTextureRegion mBack, mRetry, mShare, gSpinner, gSwipe, gDoyoulikeRegion, gDoyoulikeButtonsRegion, gNewSpinnerButtonRegion, gSlideRegion,
            gPointRegion, mAdIcon, mAdIcon2, mAdIcon3, mAdIcon4, mAdButtons,splashRegion;


    /**
     * Filled by loadSplashLogoGraphics from the single splash logo atlas.
     */
    public ITiledTextureRegion sCircle, sCircleButton, sSlideButton, sMenu, sAdIcon, sAdButtons,
            sAdIcon2,
            sAdIcon3,
            sAdIcon4;

    public Sound runSound;
    public Sound arcSound;
    public Sound deathSound;
    public Sound slideSound;
    public ITiledTextureRegion mSpiral;


    public Music backgroundMusic;

    /**
     * Each loader overwrites its atlas field with a new atlas, so the later unload and load calls
     * act only on the newest one.
     */
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    private BuildableBitmapTextureAtlas menuTextureAtlas2;
    private BuildableBitmapTextureAtlas splashLogoTextureAtlas;
    private BuildableBitmapTextureAtlas splashTextureAtlas;

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public void loadMenuResources() {
        loadMenuGraphics();
        loadMenuFonts();
    }

    /**
     * Both entry points call loadMenuFonts, and each call unloads fLoading and fTitle, creates new
     * font textures and replaces them.
     */
    public void loadSplashLogoResources() {
        loadSplashLogoGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }

    private void loadMenuGraphics() {
        // The asset base path is a static factory setting shared by every caller, so each loader
        // sets its own folder before creating regions. Here names resolve under gfx/menu/, for
        // example gfx/menu/back.png.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        // This second atlas holds only ad2, ad3 and ad4; those images go here rather than into the
        // first 1024 by 1024 atlas.
        menuTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        mBack = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "back.png", 1, 1);
        // The last two arguments are columns and rows, so 1, 2 cuts the image into two frames
        // stacked vertically, while 1, 1 gives a single frame.
        mShare = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "share.png", 1, 2);
        mRetry = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "retry.png", 1, 1);
        // The spinner image number is getSpinner() % 20 + 1, giving 1 to 20 for non-negative
        // values: 0 loads "spinners/1.png" and 25 loads "spinners/6.png". It is read once here, so
        // a new value shows only after the menu graphics are loaded again.
        gSpinner = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "spinners/" + (UserData.getInstance().getSpinner() % 20 + 1) + ".png", 1, 1);
        gSwipe = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "swipe.png", 1, 1);
        gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "doulike.png", 1, 1);
        gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "doulikeButtons.png", 1, 2);
        gNewSpinnerButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "newSpinnerButton.png", 1, 2);

        // One column by six rows gives six frames from slide.png.
        gSlideRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "slide.png", 1, 6);
        gPointRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "point.png", 1, 1);
        mAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad.png", 1, 1);
        mAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad2.png", 1, 1);
        mAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad3.png", 1, 1);
        mAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad4.png", 1, 1);
        mAdButtons = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "adButtons.png", 1, 2);
        try {
            // The builder packs every region added above into the atlas with one pixel of border
            // spacing, source spacing and source padding, and build must come before load. If a
            // build throws, for example because the images do not fit, the error is only printed
            // and the rest of this block is skipped, so menuTextureAtlas2 may stay unloaded.
            this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas.load();
            this.menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas2.load();
        } catch (final Throwable e) {
            e.printStackTrace();
        }

    }

    private void loadSplashLogoGraphics() {
        // Switches the shared base path so these names resolve under gfx/splashLogo/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
        splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        sCircle = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circle.png", 1, 1);
        sCircleButton = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circleButton.png", 1, 1);
        sSlideButton = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "slideButton.png", 1, 1);
        sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "menuButtons2.png", 1, 2);
        // Files with the same names as the menu ad images are read here from gfx/splashLogo/ into
        // separate s-prefixed regions, so these regions do not depend on the menu atlases.
        sAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad.png", 1, 1);
        sAdButtons = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "adButtons.png", 1, 2);
        sAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad2.png", 1, 1);
        sAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad3.png", 1, 1);
        sAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad4.png", 1, 1);
        try {
            // Same packing and error handling as the menu atlases: a failed build is printed and
            // the load is skipped.
            this.splashLogoTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.splashLogoTextureAtlas.load();
        } catch (final Throwable e) {
            e.printStackTrace();
        }

    }

    private void loadMenuFonts() {
        FontFactory.setAssetBasePath("font/");
        // On a repeat call the two previous fonts are unloaded before being replaced. The check
        // tests only fLoading, relying on fTitle always being set together with it.
        if (fLoading != null) {
            fLoading.unload();
            fTitle.unload();
        }
        // Each font gets its own 256 by 256 texture with premultiplied alpha, and the font renders
        // its glyphs into it.
        final ITexture mainFontTexture1 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture lineFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The arguments after the asset name are size 24, antialiasing on, fill colour, stroke
        // width 0 and stroke colour. fTitle below is size 40 in the dark grey RGB 65, 65, 65.
        fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(), lineFontTexture, activity.getAssets(), "loading.ttf", 24, true, Color.WHITE, 0, Color.WHITE);
        fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture1, activity.getAssets(), "a.ttf", 40, true, Color.rgb(65,65,65), 0, 0);
        // Fonts must be loaded before Text entities can draw with them.
        fLoading.load();
        fTitle.load();
    }

    /**
     * Only menuTextureAtlas is unloaded and menuTextureAtlas2 stays loaded; this throws
     * NullPointerException if loadMenuGraphics never ran.
     */
    public void unloadMenuTextures() {
        menuTextureAtlas.unload();
    }

    public void unloadSplashLogoTextures() {
        splashLogoTextureAtlas.unload();
    }
    /**
     * Reloads the atlas built earlier without rebuilding it, so the regions created by
     * loadMenuGraphics keep working.
     */
    public void loadMenuTextures() {
        menuTextureAtlas.load();
    }
    public void loadSplashLogoTextures() {
        splashLogoTextureAtlas.load();
    }

    /**
     * The background music loops at volume 0.3 and starts unless the stored mute flag is set, so the
     * sound button's tile and the music agree from launch.
     */
    private void loadMenuAudio() {
        // Music names resolve under mfx/, so the track read is mfx/background.wav.
        MusicFactory.setAssetBasePath("mfx/");
        try {
            backgroundMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "background.wav");
            backgroundMusic.setLooping(true);
            backgroundMusic.setVolume(0.3f);
            if (!UserData.getInstance().isMuted()) {
                backgroundMusic.play();
            }
        } catch (final IOException e) {
            // If the file cannot be opened, the error is only printed and backgroundMusic keeps
            // its previous value, which is null on the first call, so code that uses it must allow
            // for that.
            e.printStackTrace();
        }
    }


    public void loadSplashScreen() {
        // Sets the base path to gfx/, so the single image read is gfx/splash.png. This also
        // changes the path seen by any later loader that does not set its own.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        splashRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashTextureAtlas, activity, "splash.png", 1, 1);
        try {
            this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.splashTextureAtlas.load();
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unloading frees the texture, and clearing splashRegion lets it be collected; calling this
     * before loadSplashScreen throws NullPointerException.
     */
    public void unloadSplashScreen() {
        splashTextureAtlas.unload();
        splashRegion = null;
    }


    /**
     * @param engine
     * @param activity
     * @param camera
     * @param vbom
     *         <br><br>
     *         We use this method at beginning of game loading, to prepare Resources Manager properly,
     *         setting all needed parameters, so we can latter access them from different classes (eg.
     *         scenes)
     */
    public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
        // Only stores references and loads nothing, so this must run before every loader.
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------

    public static ResourcesManager getInstance() {
        // The instance is created when the class is initialised, so this never returns null,
        // though its fields stay null until prepareManager runs.
        return INSTANCE;
    }

}
