// Stand-in for AndEngine's Scene: the root entity, its background and its touch areas. A touch goes to
// the areas from the last registered to the first; the first that contains it and returns true from
// onAreaTouched takes it. An area registered twice stands twice, and each unregister removes one.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {

    private final List<ITouchArea> mTouchAreas = new ArrayList<>();
    private Background mBackground;

    public void setBackground(Background pBackground) {
        mBackground = pBackground;
    }

    public Background getBackground() {
        return mBackground;
    }

    public void registerTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public List<ITouchArea> getTouchAreas() {
        return mTouchAreas;
    }

    public void unregisterTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.remove(pTouchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        List<ITouchArea> touchAreas = new ArrayList<>(mTouchAreas);
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            ITouchArea touchArea = touchAreas.get(i);
            if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                    return true;
                }
            }
        }
        return false;
    }
}
