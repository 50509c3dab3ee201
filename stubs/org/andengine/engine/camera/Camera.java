// Stand-in for AndEngine's Camera: the visible part of the scene, which turns a touch on the game view
// into scene coordinates (y up).
package org.andengine.engine.camera;

import org.andengine.input.touch.TouchEvent;

public class Camera {

    private final float mXMin;
    private final float mYMin;
    private final float mWidth;
    private final float mHeight;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public void convertSurfaceToSceneTouchEvent(TouchEvent pSurfaceTouchEvent, int pSurfaceWidth, int pSurfaceHeight) {
        pSurfaceTouchEvent.set(mXMin + pSurfaceTouchEvent.getX() / pSurfaceWidth * mWidth,
                mYMin + (1 - pSurfaceTouchEvent.getY() / pSurfaceHeight) * mHeight);
    }
}
