// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the image asset under the base
// path (a missing file fails as it would on a phone) and splits its size into tiles.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
        String assetPath = sAssetBasePath + pAssetPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading Bitmap. AssetPath: " + assetPath, e);
        }
        return new TiledTextureRegion(assetPath, options.outWidth / pTileColumns, options.outHeight / pTileRows, pTileColumns * pTileRows);
    }
}
