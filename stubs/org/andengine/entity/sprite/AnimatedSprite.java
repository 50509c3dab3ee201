// Stand-in for AndEngine's AnimatedSprite: a sprite that shows one tile of its tiled region, set by
// index or stepped through by animate.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

    private final ITiledTextureRegion mTiledTextureRegion;
    private int mCurrentTileIndex;
    private long mFrameDurationEach;
    private float mAnimationSeconds;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public void setCurrentTileIndex(int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    /** Shows each tile in turn for the given milliseconds, looping. */
    public void animate(long pFrameDurationEach) {
        mFrameDurationEach = pFrameDurationEach;
        mAnimationSeconds = 0;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (mFrameDurationEach > 0) {
            mAnimationSeconds += pSecondsElapsed;
            mCurrentTileIndex = (int) (mAnimationSeconds * 1000 / mFrameDurationEach) % mTiledTextureRegion.getTileCount();
        }
    }
}
