// Stand-in for AndEngine's TiledTextureRegion: the tile size and count of an image on an atlas, and the
// asset that it was made from.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {

    private final ITexture mTexture;
    private final String mAssetPath;
    private final float mTileWidth;
    private final float mTileHeight;
    private final int mTileCount;

    public TiledTextureRegion(ITexture pTexture, String pAssetPath, float pTileWidth, float pTileHeight, int pTileCount) {
        mTexture = pTexture;
        mAssetPath = pAssetPath;
        mTileWidth = pTileWidth;
        mTileHeight = pTileHeight;
        mTileCount = pTileCount;
    }

    public ITexture getTexture() {
        return mTexture;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    @Override
    public float getWidth() {
        return mTileWidth;
    }

    @Override
    public float getHeight() {
        return mTileHeight;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }

    @Override
    public TiledTextureRegion deepCopy() {
        return new TiledTextureRegion(mTexture, mAssetPath, mTileWidth, mTileHeight, mTileCount);
    }
}
