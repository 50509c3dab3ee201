/*
 * Builds the game's opening menu as an AndEngine scene: a white background, two large mode
 * buttons, a row of small icon buttons, four full-screen ad panels kept at scale zero, and black
 * overlays on top. Every button follows one touch pattern: a press starts a short scale tween, and
 * a release registers a ScaleModifier subclass whose onModifierFinished runs the button's action,
 * so each action fires only when that 0.2 s or 0.1 s tween ends. The inner classes share the outer
 * fields: isSettingOpen drives the settings fan, the scene's touch-area list is edited by the fan
 * and by the panel show and hide methods, and the UserData singleton supplies the mute flag and
 * the counter for the more-games links. hideMenuItemsN raises panel N and removes the play, share
 * and more-games touch areas, and showMenuItemsN, reached from that panel's yes button, shrinks it
 * again and puts those areas back.
 */
package com.games.fidgethandspinner.scene;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.games.fidgethandspinner.GameActivity;
import com.games.fidgethandspinner.R;
import com.games.fidgethandspinner.base.BaseScene;
import com.games.fidgethandspinner.extras.UserData;
import com.games.fidgethandspinner.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Scene of kind SCENE_SPLASH_LOGO; its fields are written once in createScene and are then read by
 * the touch handlers of the inner button classes, so every handler relies on createScene having
 * run first.
 */
public class SplashLogoScene extends BaseScene {

    /**
     * Full-screen black overlay that fades to invisible over half a second as soon as the scene is
     * built.
     */
    private Rectangle rectangleIn;
    /**
     * Second full-screen black overlay, attached at alpha 0 so it draws nothing until its alpha is
     * raised.
     */
    private Rectangle rectangleOut;
    Text title;
    AnimatedSprite playButton;
    /**
     * Sits at the same point as slideButton; slideButton is attached later and draws over it, but
     * only this sprite holds a touch area, so taps there reach it.
     */
    AnimatedSprite menuScene2Button;
    AnimatedSprite circleButton;
    AnimatedSprite slideButton;
    AnimatedSprite shareButton;
    AnimatedSprite facebookButton;
    AnimatedSprite twitterButton;
    /**
     * Created invisible; the settings close path fades it and the setting fan shares its start
     * point at (300, 600).
     */
    AnimatedSprite noAds;
    AnimatedSprite sound;
    AnimatedSprite moreGames;
    AnimatedSprite setting;
    /**
     * Four full-screen white panels; each is the parent of its icon, yes and no sprites, so a
     * panel's scale multiplies into theirs and scale 0 hides the whole group.
     */
    Rectangle adRect;
    Rectangle adRect2;
    Rectangle adRect3;
    Rectangle adRect4;
    /**
     * Icon, yes and no sprites of the ad panels; the suffix number matches the panel they are
     * attached to.
     */
    AnimatedSprite adIcon;
    AnimatedSprite adYes;
    AnimatedSprite adNo;
    AnimatedSprite adIcon2;
    AnimatedSprite adYes2;
    AnimatedSprite adNo2;
    AnimatedSprite adIcon3;
    AnimatedSprite adYes3;
    AnimatedSprite adNo3;
    AnimatedSprite adIcon4;
    AnimatedSprite adYes4;
    AnimatedSprite adNo4;
    /**
     * True while the settings fan is out; only SettingButtonModifier flips it, and only at the end
     * of the settings button's release tween.
     */
    boolean isSettingOpen = false;

    /**
     * Builds the scene once, and every touch handler depends on it: they scale adRect to adRect4
     * and move the small buttons, so those fields must exist before any touch is dispatched.
     */
    @Override
    public void createScene() {
        // Order matters for drawing. Entities attached later are drawn on top, so the menu, then
        // the title, then the ad panels, then the transition overlays stack upward in this order.
        createBackground();
        createMenuBig();
        createMenuSmall();
        createTitle();
        createAd();
        createAd2();
        createAd3();
        createAd4();
        // Shows the banner view as soon as the menu is built; the change is posted to the UI
        // thread inside the called method.
        showAdmobBanner();
        transitions();
    }
    /**
     * The back key asks for confirmation instead of leaving the scene directly.
     */
    @Override
    public void onBackKeyPressed() {
        exitAlertDialogTr();
    }

    /**
     * The menu's show methods and the setting fan register areas that may already be registered;
     * each is kept once, so the one unregister of a panel or of the closing fan takes it away.
     */
    @Override
    public void registerTouchArea(ITouchArea pTouchArea) {
        // A lookup in the scene's touch-area list, so a register call costs a scan of all areas
        // currently registered.
        if (!getTouchAreas().contains(pTouchArea)) {
            super.registerTouchArea(pTouchArea);
        }
    }

    /**
     * Android views may only be changed on the UI thread, so the visibility change is posted there
     * rather than run on the engine thread that builds the scene.
     */
    private void showAdmobBanner() {
        resourcesManager.activity.runOnUiThread(new Runnable() {
            public void run() {
                GameActivity.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts to the UI thread like showAdmobBanner; INVISIBLE hides the banner but keeps the space
     * it takes in the layout.
     */
    private void hideAdmobBanner() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                GameActivity.adView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Reports this scene's kind as SCENE_SPLASH_LOGO.
     */
    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH_LOGO;
    }

    /**
     * Detaches the scene from its parent first, so it is no longer part of the drawn tree when
     * dispose releases it.
     */
    @Override
    public void disposeScene() {
        detachSelf();
        dispose();
    }

    /**
     * Pure white clear colour, each of red, green and blue at 1.
     */
    private void createBackground() {
        setBackground(new Background(1f, 1f, 1f));
    }

    /**
     * Creates the two large mode buttons and two decorative sprites; entity positions are centres,
     * and the 450 by 800 rectangles centred at (225, 400) elsewhere show the layout spans 450 by
     * 800 units.
     */
    private void createMenuBig() {

        playButton = new PlayButton(225, 400, resourcesManager.sCircle, vbom);
        registerTouchArea(playButton);
        attachChild(playButton);

        // Decorative sprite with no touch area; taps on it reach nothing unless a registered area
        // overlaps it.
        circleButton = new AnimatedSprite(225, 500, resourcesManager.sCircleButton, vbom);
        attachChild(circleButton);

        // Takes its own deepCopy of the tile region instead of the sCircle instance held by
        // playButton.
        menuScene2Button = new MenuScene2Button(225, 300, this.resourcesManager.sCircle.deepCopy(), vbom);
        registerTouchArea(menuScene2Button);
        attachChild(menuScene2Button);
        // Drawn over menuScene2Button at the same centre; it has no touch area, so it never takes
        // taps from the button beneath.
        slideButton = new AnimatedSprite(225, 300, resourcesManager.sSlideButton, vbom);
        attachChild(slideButton);
    }

    /**
     * Creates the small buttons, which all draw from the sMenu tile region and differ only by the
     * tile index each sprite shows.
     */
    private void createMenuSmall() {

        sound = new SoundToggleButton(150, 600, resourcesManager.sMenu, vbom);
        // Tile 1 stands for muted and tile 0 for sound on, the same mapping
        // SoundToggleButtonModifier uses when it flips the flag.
        if (UserData.getInstance().isMuted()) {
            sound.setCurrentTileIndex(1);
        }else{
            sound.setCurrentTileIndex(0);
        }
        registerTouchArea(sound);
        attachChild(sound);

        // The share button's touch area is registered here and is removed and restored by the ad
        // panel show and hide methods.
        shareButton = new ShareButton(225, 275, resourcesManager.sMenu, vbom);
        registerTouchArea(shareButton);
        shareButton.setCurrentTileIndex(0);
        attachChild(shareButton);

        // Hidden and without a touch area until the settings fan opens; the opening tween moves it
        // from (300, 600) to (310, 670), so its created position (125, 600) is replaced on first
        // open.
        facebookButton = new FacebookButton(125, 600, resourcesManager.sMenu, vbom);
        facebookButton.setCurrentTileIndex(0);
        facebookButton.setVisible(false);
        attachChild(facebookButton);

        // Starts hidden at the settings button's own centre; the fan moves it out to (360, 630).
        twitterButton = new TwitterButton(300, 600, resourcesManager.sMenu, vbom);
        twitterButton.setCurrentTileIndex(0);
        twitterButton.setVisible(false);
        attachChild(twitterButton);

        // Hidden at creation; the settings close path fades it from (360, 570) back to (300, 600).
        noAds = new NoAdsButton(300, 600, resourcesManager.sMenu, vbom);
        noAds.setCurrentTileIndex(0);
        noAds.setVisible(false);
        attachChild(noAds);

        // Visible and touchable from the start at (225, 525); once the fan opens it is moved to
        // (310, 530), and a fan close hides it and removes its touch area.
        moreGames = new MoreGamesButton(225, 525, resourcesManager.sMenu, vbom);
        registerTouchArea(moreGames);
        moreGames.setCurrentTileIndex(1);
        attachChild(moreGames);

        // Attached after the fan buttons that start at the same point (300, 600), so it draws
        // above them while they sit under it.
        setting = new SettingButton(300, 600, resourcesManager.sMenu, vbom);
        setting.setCurrentTileIndex(0);
        registerTouchArea(setting);
        attachChild(setting);
    }

    /**
     * Centred at (225, 500) like circleButton; attached later, so the text draws over that sprite.
     */
    private void createTitle() {

        title = new Text(225, 500, resourcesManager.fTitle, "FIDGET HAND SPINNER", vbom);
        attachChild(title);
    }

    /**
     * Attached last of all entities, so both overlays draw above the menu and above all four ad
     * panels.
     */
    private void transitions(){
        rectangleIn = new Rectangle(225, 400, 450, 800, vbom);
        rectangleIn.setColor(0, 0, 0);

        // Colour black to transparent and alpha 1 to 0 run together for 0.5 s; the group lasts as
        // long as its longest child, here also 0.5 s, and leaves the overlay fully transparent.
        rectangleIn.registerEntityModifier(new RectangleFadeModifier(
                new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT),
                new AlphaModifier(0.5f, 1f, 0f)));

        // The overlay stays attached after the fade; it has no touch area, so it does not stop
        // taps reaching the buttons below.
        attachChild(rectangleIn);

        rectangleOut = new Rectangle(225, 400, 450, 800, vbom);
        rectangleOut.setColor(0, 0, 0);
        rectangleOut.setAlpha(0.0f);
        attachChild(rectangleOut);
    }

    /**
     * Builds and shows the quit dialog on the UI thread, because Android dialogs must be created
     * on a thread with a looper; the scene thread only posts the work.
     */
    public void exitAlertDialogTr() {

        resourcesManager.activity.runOnUiThread(new Runnable() {
            public void run() {

                AlertDialog.Builder mBuildDialog = new AlertDialog.Builder(resourcesManager.activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                // Cancelable, so the device back key dismisses the dialog just as NO does.
                mBuildDialog.setTitle("EXIT!")
                        .setMessage("QUIT THE GAME ? \n\n")
                        .setCancelable(true).setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        try {
                            // YES ends the whole process with status 0 rather than finishing only
                            // the activity.
                            System.exit(0);
                        } catch (ActivityNotFoundException anfe) {
                            System.exit(0);
                        }
                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // NO only cancels the dialog; the scene stays as it was.
                        dialog.cancel();
                    }
                });

                AlertDialog myDialog = mBuildDialog.create();
                // The icon is set on the built dialog after create, before show.
                myDialog.setIcon(R.drawable.ic_launcher);
                myDialog.show();
            }
        });
    }

    /**
     * Shows a short toast on the UI thread; with BOTTOM and LEFT gravity, x and y are pixel
     * offsets from the bottom-left edge, so (400, 225) places it 400 px right and 225 px up.
     */
    private void warningText(final int x, final int y, final String t) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(activity, t, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM | Gravity.LEFT, x, y);
                toast.show();
            }
        });
    }

    /**
     * Used before every link or share intent; true when an active network exists and is connected
     * or still connecting, false when no network is active and getActiveNetworkInfo gives null.
     */
    private boolean isDataAvailable() {

        ConnectivityManager connectivityManager  = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connecting network counts as available, so a link can open before the connection has
        // finished.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * The engine lifecycle hooks below do nothing in this scene.
     */
    @Override
    public void onDestroyScene() {

    }

    @Override
    public void onPauseScene() {

    }

    @Override
    public boolean onResultScene(int requestCode, int resultCode, Intent data) {
        // Returns false for every request code; no result is handled by this scene.
        return false;
    }

    @Override
    public void onResumeScene() {

    }

    /**
     * RECTANGLE FADE MODIFIER
      */

    class RectangleFadeModifier extends ParallelEntityModifier {

        /**
         * Runs the given modifiers at the same time as one group; here the colour and alpha fades
         * of the start overlay.
         */
        RectangleFadeModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
            super(modifiers);
        }

        /**
         * Ends without any further step, so the faded overlay simply stays in place at alpha 0.
         */
        @Override
        protected void onModifierFinished(IEntity pItem) {

        }

    }

    /**
     * Play Button
     */

    class PlayButton extends AnimatedSprite {

        /**
         * Large play button. Press shrinks it from 1 to 0.9 over 0.2 s, each move event starts a
         * tween back from 0.9 to 1, and release starts PlayButtonModifier, which changes scene
         * when its 0.2 s tween ends.
         */
        PlayButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        /**
         * Only passes the frame time to AnimatedSprite, so animation and modifiers keep updating.
         */
        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new PlayButtonModifier(0.2f, 0.9f, 1f));
            }
            // Every action, including ones not tested above, reports the touch as handled.
            return true;
        }

        /**
         * Release tween from 0.9 to 1 whose end, 0.2 s after the finger lifts, opens the menu
         * scene.
         */
        class PlayButtonModifier extends ScaleModifier {

            PlayButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                // The base finish step runs before the scene change, so the tween completes as
                // usual before control passes to SceneManager.
                super.onModifierFinished(pItem);
                SceneManager.getInstance().createMenuScene();
            }
        }
    }

    /**
     * MenuScene2 Button
     */

    class MenuScene2Button extends AnimatedSprite {

        /**
         * Second large button with the same press, move and release tweens as PlayButton; its
         * release tween ends by opening the second menu scene.
         */
        MenuScene2Button(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new MenuScene2ButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 0.9 to 1; when it ends it asks SceneManager for the second menu
         * scene.
         */
        class MenuScene2ButtonModifier extends ScaleModifier {

            MenuScene2ButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                SceneManager.getInstance().createMenuScene2();
            }
        }
    }

    /**
     * Sound Toggle Button
     */

    class SoundToggleButton extends AnimatedSprite {

        /**
         * Small sound button with the shared 0.2 s press and release tweens; the mute toggle runs
         * when the release tween ends.
         */
        SoundToggleButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new SoundToggleButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Flips the stored mute flag, the shown tile and the background music together, so the
         * three stay in step.
         */
        class SoundToggleButtonModifier extends ScaleModifier {

            SoundToggleButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {

                super.onModifierFinished(pItem);

                // Muted turns into sound on: flag false, tile 0, volume 0.3, playback started and
                // looping; otherwise flag true, tile 1, volume 0, playback started and then
                // paused.
                if (UserData.getInstance().isMuted()) {

                    UserData.getInstance().setMuted(false);
                    // Writes to the sound field, the same sprite this modifier is attached to.
                    sound.setCurrentTileIndex(0);
                    resourcesManager.backgroundMusic.setVolume(0.3f);
                    resourcesManager.backgroundMusic.play();
                    resourcesManager.backgroundMusic.setLooping(true);
                } else {
                    UserData.getInstance().setMuted(true);
                    sound.setCurrentTileIndex(1);
                    resourcesManager.backgroundMusic.setVolume(0);
                    resourcesManager.backgroundMusic.play();
                    resourcesManager.backgroundMusic.pause();
                    resourcesManager.backgroundMusic.setLooping(true);
                }
            }
        }
    }

    /**
     * Share Button
     */

    class ShareButton extends AnimatedSprite {

        /**
         * Small share button with the shared press and release tweens; sharing starts when the
         * release tween ends.
         */
        ShareButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new ShareButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 0.9 to 1 that ends by opening a share sheet, or a toast when
         * isDataAvailable is false.
         */
        class ShareButtonModifier extends ScaleModifier {

            ShareButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {

                super.onModifierFinished(pItem);

                if (isDataAvailable()) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    // Plain-text ACTION_SEND, so the chooser lists apps that accept shared text;
                    // the same string is sent as both subject and body.
                    sharingIntent.setType("text/plain");
                    String shareBody = "Fidget Spinner - Install Free: https://play.google.com/store/apps/details?id=com.examplegames.fidgetspinner";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser wraps the send intent so the user picks an app under the title
                    // shown.
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));

                } else {
                    // No network: a short toast 400 px from the left and 225 px up from the
                    // bottom.
                    warningText(400, 225, "ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * Facebook Button
     */

    class FacebookButton extends AnimatedSprite {

        /**
         * Fan button with the shared press and release tweens; on release it opens a social page
         * through ACTION_VIEW.
         */
        FacebookButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new FacebookButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end opens the page only when isDataAvailable is true, otherwise
         * shows a toast near (225, 400).
         */
        class FacebookButtonModifier extends ScaleModifier {

            FacebookButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                if (isDataAvailable()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplegames")));
                } else {
                    warningText(225, 400,"ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * Twitter Button
     */

    class TwitterButton extends AnimatedSprite {

        /**
         * Fan button built like FacebookButton; its release opens a different social page through
         * ACTION_VIEW.
         */
        TwitterButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new TwitterButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end opens the page with network, or shows the toast near (225, 400)
         * without it.
         */
        class TwitterButtonModifier extends ScaleModifier {

            TwitterButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                if (isDataAvailable()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/examplestudio")));
                } else {
                    warningText(225, 400,"ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * NoAds Button
     */

    class NoAdsButton extends AnimatedSprite {

        /**
         * Button with the shared press and release tweens; the release tween only runs its base
         * finish step.
         */
        NoAdsButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new NoAdsButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        class NoAdsButtonModifier extends ScaleModifier {

            NoAdsButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
            }

        }
    }

    /**
     * More Games Button
     */

    class MoreGamesButton extends AnimatedSprite {

        /**
         * Visible small button with the shared press and release tweens; the link chosen on
         * release depends on the stored counter.
         */
        MoreGamesButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new MoreGamesButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end opens one of three store pages in turn, picked by UserData's
         * counter modulo 3.
         */
        class MoreGamesButtonModifier extends ScaleModifier {

            MoreGamesButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                // ADS
                if (UserData.getInstance().getAd() % 3 == 0) {
                    if (isDataAvailable()) {
                        resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.samplegames.gochicken")));
                        // The counter advances only after a page was opened, so without network
                        // the next tap retries the same page.
                        UserData.getInstance().setAd(UserData.getInstance().getAd() + 1);
                    } else {
                        warningText(400, 430,"ERROR: No Internet Connection!");
                    }
                } else if (UserData.getInstance().getAd() % 3 == 1) {
                    if (isDataAvailable()) {
                        resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                        UserData.getInstance().setAd(UserData.getInstance().getAd() + 1);
                    } else {
                        warningText(400, 430,"ERROR: No Internet Connection!");
                    }
                } else {
                    if (isDataAvailable()) {
                        resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Games")));
                        UserData.getInstance().setAd(UserData.getInstance().getAd() + 1);
                    } else {
                        warningText(400, 430,"ERROR: No Internet Connection!");
                    }
                }
            }
        }
    }

    /**
     * Setting Button
     */

    class SettingButton extends AnimatedSprite {

        /**
         * Settings button with the shared press and release tweens; each completed release opens
         * or closes the fan.
         */
        SettingButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new SettingButtonModifier(0.2f, 0.9f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end flips isSettingOpen and runs the matching fan animation for the
         * settings icon and the fan buttons.
         */
        class SettingButtonModifier extends ScaleModifier {

            SettingButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                // Close path: the icon turns from 90 to 0 degrees in 0.3 s, and each fan button
                // loses its touch area before it fades, so it cannot be tapped while it leaves.
                if (isSettingOpen) {
                    isSettingOpen = false;

                    setting.registerEntityModifier(new RotationModifier(0.3f, 90, 0));

                    // Remove Facebook Button
                    unregisterTouchArea(facebookButton);
                    // Alpha 1 to 0 in 0.3 s while moving from (310, 670) back to (300, 600) in 0.5
                    // s with a quintic ease-out; the group ends after 0.5 s, when
                    // FacebookHideModifier hides the sprite.
                    facebookButton.registerEntityModifier(new FacebookHideModifier(
                            new AlphaModifier(0.3f, 1.0f, 0.0f),
                            new MoveModifier(0.5f, 310, 670, 300, 600, EaseQuintOut.getInstance())));

                    // Remove Twitter Button
                    unregisterTouchArea(twitterButton);
                    // Same close motion from (360, 630) back to (300, 600).
                    twitterButton.registerEntityModifier(new TwitterHideModifier(
                            new AlphaModifier(0.3f, 1.0f, 0.0f),
                            new MoveModifier(0.5f, 360, 630, 300, 600, EaseQuintOut.getInstance())));

                    // Remove No Ads Button
                    unregisterTouchArea(noAds);
                    // Same close motion from (360, 570); noAds is run through it even though the
                    // open path does not show it.
                    noAds.registerEntityModifier(new NoAdsHideModifier(
                            new AlphaModifier(0.3f, 1.0f, 0.0f),
                            new MoveModifier(0.5f, 360, 570, 300, 600, EaseQuintOut.getInstance())));

                    // Remove More Games Button
                    unregisterTouchArea(moreGames);
                    // More-games leaves its own spot here too: after any close it is hidden and
                    // untouchable until the fan opens again.
                    moreGames.registerEntityModifier(new MoreGamesHideModifier(
                            new AlphaModifier(0.3f, 1.0f, 0.0f),
                            new MoveModifier(0.5f, 310, 530, 300, 600, EaseQuintOut.getInstance())));
                } else {
                    // Open path: the icon turns from -90 to 0 degrees, and each button is made
                    // visible before its fade, since an invisible sprite would not show the
                    // fade-in.
                    isSettingOpen = true;

                    setting.registerEntityModifier(new RotationModifier(0.3f, -90, 0));

                    // Slide Facebook Icon
                    facebookButton.setVisible(true);
                    // The touch area is added at the start of the 0.3 s slide, so the button takes
                    // taps while it is still moving.
                    registerTouchArea(facebookButton);
                    // Alpha 0 to 1 and a move from (300, 600) to (310, 670), both 0.3 s, the move
                    // with a quintic ease-out.
                    facebookButton.registerEntityModifier(new FacebookSlideModifier(
                            new AlphaModifier(0.3f, 0.0f, 1.0f),
                            new MoveModifier(0.3f, 300, 600, 310, 670, EaseQuintOut.getInstance())));

                    // Slide Twitter Icon
                    twitterButton.setVisible(true);
                    registerTouchArea(twitterButton);
                    // Same open motion ending at (360, 630).
                    twitterButton.registerEntityModifier(new TwitterSlideModifier(
                            new AlphaModifier(0.3f, 0.0f, 1.0f),
                            new MoveModifier(0.3f, 300, 600, 360, 630, EaseQuintOut.getInstance())));

                    // Slide More Games Icon
                    moreGames.setVisible(true);
                    registerTouchArea(moreGames);
                    // Same open motion ending at (310, 530), below and right of its starting spot
                    // at (225, 525).
                    moreGames.registerEntityModifier(new MoreGamesSlideModifier(
                            new AlphaModifier(0.3f, 0.0f, 1.0f),
                            new MoveModifier(0.3f, 300, 600, 310, 530, EaseQuintOut.getInstance())));
                }
            }

            /**
             * Modifiers
             */

            class FacebookSlideModifier extends ParallelEntityModifier {

                /**
                 * Parallel fade and move of the open path; the finish step confirms the button is
                 * visible.
                 */
                FacebookSlideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    facebookButton.setVisible(true);
                }

            }

            /**
             * Open-path group for the second fan button; its end keeps that button visible.
             */
            class TwitterSlideModifier extends ParallelEntityModifier {

                TwitterSlideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    twitterButton.setVisible(true);
                }

            }

            /**
             * Open-path group for the more-games button; its end keeps it visible.
             */
            class MoreGamesSlideModifier extends ParallelEntityModifier {

                MoreGamesSlideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    moreGames.setVisible(true);
                }

            }

            /**
             * Close-path group; when the longer 0.5 s move ends it makes the button invisible, so
             * the faded sprite stops drawing.
             */
            class FacebookHideModifier extends ParallelEntityModifier {

                FacebookHideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    facebookButton.setVisible(false);
                }

            }

            /**
             * Close-path group that hides the second fan button after its fade and move finish.
             */
            class TwitterHideModifier extends ParallelEntityModifier {

                TwitterHideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    twitterButton.setVisible(false);
                }

            }

            /**
             * Close-path group that hides noAds after its fade and move finish.
             */
            class NoAdsHideModifier extends ParallelEntityModifier {

                NoAdsHideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    noAds.setVisible(false);
                }

            }

            /**
             * Close-path group that hides the more-games button after its fade and move finish.
             */
            class MoreGamesHideModifier extends ParallelEntityModifier {

                MoreGamesHideModifier(IEntityModifier... modifiers) throws IllegalArgumentException {
                    super(modifiers);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    moreGames.setVisible(false);
                }

            }
        }
    }



    ///////////////////////////////////////////////////////////////////////
    // ADVERTISING SYSTEM
    ///////////////////////////////////////////////////////////////////////

    public void showMenuItems() {
        // Closes panel 1 by zeroing its scale and its children's scales, then gives the menu
        // buttons back their touch areas.
        adIcon.setScale(0f);
        adYes.setScale(0f);
        adNo.setScale(0f);
        adRect.setScale(0.0f);
        /**
         * CAN CLICK
         */
        registerTouchArea(playButton);
        registerTouchArea(shareButton);
        registerTouchArea(moreGames);
        // A 0.1 s alpha tween from 0.99 to 1 on shareButton works as a delay; it leaves the button
        // fully opaque and, when it ends, runs the same close and registration again.
        shareButton.registerEntityModifier(new AlphaModifier(0.1f, 0.99f, 1f) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                adIcon.setScale(0f);
                adYes.setScale(0f);
                adNo.setScale(0f);
                adRect.setScale(0.0f);
                /**
                 * CAN CLICK
                 */
                registerTouchArea(playButton);
                registerTouchArea(shareButton);
                registerTouchArea(moreGames);
            }
        });
    }
    /**
     * Opens the first ad panel at full scale and removes the play, share and more-games touch
     * areas. While the panel is up, only the touch areas registered on the panel's buttons are
     * left from this group.
     */
    public void hideMenuItems() {
        adRect.setScale(1f);
        adIcon.setScale(1f);
        adYes.setScale(1f);
        adNo.setScale(1f);
        /**
         * CANNOT CLICK
         */
        unregisterTouchArea(playButton);
        unregisterTouchArea(shareButton);
        unregisterTouchArea(moreGames);
    }
    /**
     * Builds panel 1 hidden at scale 0; scaling happens about the centre, so hideMenuItems' scale
     * 1 makes it fill the layout from (225, 400).
     */
    private void createAd() {

        // Rectangle
        adRect = new Rectangle(225, 400, 450, 800, vbom);
        adRect.setColor(Color.WHITE);
        attachChild(adRect);
        adRect.setScale(0.0f);

        // The icon and buttons are children of adRect, so their positions are in the panel's own
        // coordinates and they move and scale with it.
        adIcon = new AnimatedSprite(225, 500, resourcesManager.sAdIcon, vbom);
        adRect.attachChild(adIcon);

        // Yes Button
        adYes = new AdButton(350, 200, resourcesManager.sAdButtons, vbom);
        // The yes and no areas are registered at once, while the panel is still at scale 0.
        registerTouchArea(adYes);
        adYes.setCurrentTileIndex(0);
        adRect.attachChild(adYes);
        // No Button
        adNo = new ExitAdButton(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adNo);
        adNo.setCurrentTileIndex(1);
        adRect.attachChild(adNo);
    }
    /**
     * Panel 1 no button. Unlike the menu buttons it grows from 1 to 1.1 on press and its tweens
     * last 0.1 s; the release tween ends the process.
     */
    class ExitAdButton extends AnimatedSprite {

        ExitAdButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new ExitAdButtonModifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 1.1 to 1 whose end calls System.exit(0), closing the whole app rather
         * than just the panel.
         */
        class ExitAdButtonModifier extends ScaleModifier {

            ExitAdButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                try {
                    System.exit(0);
                } catch (ActivityNotFoundException anfe) {
                    System.exit(0);
                }
            }
        }
    }
    /**
     * Panel 1 yes button with the same 0.1 s grow-on-press tweens; its release closes the panel
     * and then tries to open a store page.
     */
    class AdButton extends AnimatedSprite {

        AdButton(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new AdButtonModifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end closes panel 1 first, so the panel goes away whether or not the
         * link can open.
         */
        class AdButtonModifier extends ScaleModifier {

            AdButtonModifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                showMenuItems();

                if(isDataAvailable()) {
                    resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.samplegames.arrowaa")));
                    // Sets the second video-ad flag in UserData only after the store page was
                    // started; without network the flag stays as it was.
                    UserData.getInstance().setVideoAd2(true);
                } else {
                    warningText(400, 430,"ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * Closes panel 2 the same way showMenuItems closes panel 1, including the 0.1 s delayed repeat
     * through shareButton's alpha tween.
     */
    public void showMenuItems2() {
        adIcon2.setScale(0f);
        adYes2.setScale(0f);
        adNo2.setScale(0f);
        adRect2.setScale(0.0f);
        /**
         * CAN CLICK
         */
        registerTouchArea(playButton);
        registerTouchArea(shareButton);
        registerTouchArea(moreGames);
        shareButton.registerEntityModifier(new AlphaModifier(0.1f, 0.99f, 1f) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                adIcon2.setScale(0f);
                adYes2.setScale(0f);
                adNo2.setScale(0f);
                adRect2.setScale(0.0f);
                /**
                 * CAN CLICK
                 */
                registerTouchArea(playButton);
                registerTouchArea(shareButton);
                registerTouchArea(moreGames);
            }
        });
    }
    /**
     * Raises panel 2 to full scale and removes the play, share and more-games touch areas, leaving
     * the panel's yes and no areas as the only touch areas of this group.
     */
    public void hideMenuItems2() {
        adRect2.setScale(1f);
        adIcon2.setScale(1f);
        adYes2.setScale(1f);
        adNo2.setScale(1f);
        /**
         * CANNOT CLICK
         */
        unregisterTouchArea(playButton);
        unregisterTouchArea(shareButton);
        unregisterTouchArea(moreGames);
    }
    /**
     * Builds panel 2 like panel 1, with its own icon region; here the yes and no buttons each take
     * their own deepCopy of the button tiles.
     */
    private void createAd2() {

        // Rectangle
        adRect2 = new Rectangle(225, 400, 450, 800, vbom);
        adRect2.setColor(Color.WHITE);
        attachChild(adRect2);
        adRect2.setScale(0.0f);

        adIcon2 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon2, vbom);
        adRect2.attachChild(adIcon2);

        // Yes Button
        adYes2 = new AdButton2(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adYes2);
        adYes2.setCurrentTileIndex(0);
        adRect2.attachChild(adYes2);
        // No Button
        adNo2 = new ExitAdButton2(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adNo2);
        adNo2.setCurrentTileIndex(1);
        adRect2.attachChild(adNo2);
    }
    /**
     * Panel 2 no button; its 0.1 s release tween ends the process like the panel 1 no button.
     */
    class ExitAdButton2 extends AnimatedSprite {

        ExitAdButton2(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new ExitAdButton2Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 1.1 to 1 whose end calls System.exit(0).
         */
        class ExitAdButton2Modifier extends ScaleModifier {

            ExitAdButton2Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                try {
                    System.exit(0);
                } catch (ActivityNotFoundException anfe) {
                    System.exit(0);
                }
            }
        }
    }
    /**
     * Panel 2 yes button; its release closes panel 2 and then tries a store page.
     */
    class AdButton2 extends AnimatedSprite {

        AdButton2(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new AdButton2Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end closes panel 2 and, with network, opens the page and sets the
         * third video-ad flag.
         */
        class AdButton2Modifier extends ScaleModifier {

            AdButton2Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                showMenuItems2();

                if(isDataAvailable()) {
                    resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.demogames.fidgetspinner")));
                    UserData.getInstance().setVideoAd3(true);
                } else {
                    warningText(400, 430,"ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * Closes panel 3 and restores the menu touch areas, with the same 0.1 s delayed repeat as
     * panels 1 and 2.
     */
    public void showMenuItems3() {
        adIcon3.setScale(0f);
        adYes3.setScale(0f);
        adNo3.setScale(0f);
        adRect3.setScale(0.0f);
        /**
         * CAN CLICK
         */
        registerTouchArea(playButton);
        registerTouchArea(shareButton);
        registerTouchArea(moreGames);
        shareButton.registerEntityModifier(new AlphaModifier(0.1f, 0.99f, 1f) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                adIcon3.setScale(0f);
                adYes3.setScale(0f);
                adNo3.setScale(0f);
                adRect3.setScale(0.0f);
                /**
                 * CAN CLICK
                 */
                registerTouchArea(playButton);
                registerTouchArea(shareButton);
                registerTouchArea(moreGames);
            }
        });
    }
    /**
     * Raises panel 3 to full scale and removes the three menu touch areas while it is up.
     */
    public void hideMenuItems3() {
        adRect3.setScale(1f);
        adIcon3.setScale(1f);
        adYes3.setScale(1f);
        adNo3.setScale(1f);
        /**
         * CANNOT CLICK
         */
        unregisterTouchArea(playButton);
        unregisterTouchArea(shareButton);
        unregisterTouchArea(moreGames);
    }
    /**
     * Builds panel 3 like panel 2, with its own icon region and separate copies of the button
     * tiles.
     */
    private void createAd3() {

        // Rectangle
        adRect3 = new Rectangle(225, 400, 450, 800, vbom);
        adRect3.setColor(Color.WHITE);
        attachChild(adRect3);
        adRect3.setScale(0.0f);

        adIcon3 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon3, vbom);
        adRect3.attachChild(adIcon3);

        // Yes Button
        adYes3 = new AdButton3(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adYes3);
        adYes3.setCurrentTileIndex(0);
        adRect3.attachChild(adYes3);
        // No Button
        adNo3 = new ExitAdButton3(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adNo3);
        adNo3.setCurrentTileIndex(1);
        adRect3.attachChild(adNo3);
    }
    /**
     * Panel 3 no button; its release tween ends the process.
     */
    class ExitAdButton3 extends AnimatedSprite {

        ExitAdButton3(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new ExitAdButton3Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 1.1 to 1 whose end calls System.exit(0).
         */
        class ExitAdButton3Modifier extends ScaleModifier {

            ExitAdButton3Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                try {
                    System.exit(0);
                } catch (ActivityNotFoundException anfe) {
                    System.exit(0);
                }
            }
        }
    }
    /**
     * Panel 3 yes button; its release closes panel 3 and then tries a store page.
     */
    class AdButton3 extends AnimatedSprite {

        AdButton3(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new AdButton3Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end closes panel 3 and, with network, opens the page and sets the
         * fourth video-ad flag.
         */
        class AdButton3Modifier extends ScaleModifier {

            AdButton3Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                showMenuItems3();

                if(isDataAvailable()) {
                    resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.samplegames.crazyaa")));
                    UserData.getInstance().setVideoAd4(true);
                } else {
                    warningText(400, 430,"ERROR: No Internet Connection!");
                }
            }
        }
    }

    /**
     * Closes panel 4 and restores the menu touch areas; the delayed repeat goes through the named
     * ShareButtonAlphaModifier.
     */
    public void showMenuItems4() {
        adIcon4.setScale(0f);
        adYes4.setScale(0f);
        adNo4.setScale(0f);
        adRect4.setScale(0.0f);
        /**
         * CAN CLICK
         */
        registerTouchArea(playButton);
        registerTouchArea(shareButton);
        registerTouchArea(moreGames);
        // Registers the 0.1s alpha tween that serves as a timer. ShareButtonAlphaModifier then
        // repeats the close and the touch registration when the tween ends.
        shareButton.registerEntityModifier(new ShareButtonAlphaModifier(0.1f, 0.99f, 1f));
    }
    /**
     * Raises panel 4 to full scale and removes the three menu touch areas while it is up.
     */
    public void hideMenuItems4() {
        adRect4.setScale(1f);
        adIcon4.setScale(1f);
        adYes4.setScale(1f);
        adNo4.setScale(1f);
        /**
         * CANNOT CLICK
         */
        unregisterTouchArea(playButton);
        unregisterTouchArea(shareButton);
        unregisterTouchArea(moreGames);
    }

    /**
     * Hides the fourth ad panel once the share button's alpha tween ends
     */

    class ShareButtonAlphaModifier extends AlphaModifier {

        /**
         * A named form of the anonymous alpha-timer used by the other panels. Besides zeroing the
         * fourth panel, it registers the play, share and more-games touch areas again.
         */
        ShareButtonAlphaModifier(float duration, float pFromAlpha, float pToAlpha) {
            super(duration, pFromAlpha, pToAlpha);
        }

        /**
         * Runs 0.1 s after showMenuItems4; the base finish step first, then panel 4 and its
         * children back to scale 0.
         */
        @Override
        protected void onModifierFinished(IEntity pItem) {
            super.onModifierFinished(pItem);
            adIcon4.setScale(0f);
            adYes4.setScale(0f);
            adNo4.setScale(0f);
            adRect4.setScale(0.0f);
            /**
             * CAN CLICK
             */
            registerTouchArea(playButton);
            registerTouchArea(shareButton);
            registerTouchArea(moreGames);
        }
    }

    /**
     * Builds panel 4, the last attached and so the topmost of the four panels, below only the two
     * overlays.
     */
    private void createAd4() {

        // Rectangle
        adRect4 = new Rectangle(225, 400, 450, 800, vbom);
        adRect4.setColor(Color.WHITE);
        attachChild(adRect4);
        adRect4.setScale(0.0f);

        adIcon4 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon4, vbom);
        adRect4.attachChild(adIcon4);

        // Yes Button
        adYes4 = new AdButton4(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adYes4);
        adYes4.setCurrentTileIndex(0);
        adRect4.attachChild(adYes4);
        // No Button
        adNo4 = new ExitAdButton4(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom);
        registerTouchArea(adNo4);
        adNo4.setCurrentTileIndex(1);
        adRect4.attachChild(adNo4);
    }
    /**
     * Panel 4 no button; its release tween ends the process.
     */
    class ExitAdButton4 extends AnimatedSprite {

        ExitAdButton4(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new ExitAdButton4Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween from 1.1 to 1 whose end calls System.exit(0).
         */
        class ExitAdButton4Modifier extends ScaleModifier {

            ExitAdButton4Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                try {
                    System.exit(0);
                } catch (ActivityNotFoundException anfe) {
                    System.exit(0);
                }
            }
        }
    }
    /**
     * Panel 4 yes button; its release closes panel 4 and then tries a store page.
     */
    class AdButton4 extends AnimatedSprite {

        AdButton4(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
            super(x, y, textureRegion, vertexBufferObjectManager);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        @Override
        public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

            if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
            }

            if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
                registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
            }

            if(pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                registerEntityModifier(new AdButton4Modifier(0.1f, 1.1f, 1f));
            }
            return true;
        }

        /**
         * Release tween whose end closes panel 4 and, with network, opens the page and sets the
         * fifth video-ad flag; without network only the toast appears.
         */
        class AdButton4Modifier extends ScaleModifier {

            AdButton4Modifier(float duration, float pFromScale, float pToScale) {
                super(duration, pFromScale, pToScale);
            }

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                showMenuItems4();

                if(isDataAvailable()) {
                    resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.exampledeveloper.fidgethandspinner")));
                    UserData.getInstance().setVideoAd5(true);
                } else {
                    warningText(400, 430,"ERROR: No Internet Connection!");
                }
            }
        }
    }
}
