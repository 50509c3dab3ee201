// Stand-in for AndEngine's TiledTextureRegion: the tile size and count of an image, and the asset that
// it was made from.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {

    private final String mAssetPath;
    private final float mTileWidth;
    private final float mTileHeight;
    private final int mTileCount;

    public TiledTextureRegion(String pAssetPath, float pTileWidth, float pTileHeight, int pTileCount) {
        mAssetPath = pAssetPath;
        mTileWidth = pTileWidth;
        mTileHeight = pTileHeight;
        mTileCount = pTileCount;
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
        return new TiledTextureRegion(mAssetPath, mTileWidth, mTileHeight, mTileCount);
    }
}
