// Stand-in for AndEngine's ScaleModifier: moves an entity's scale from one value to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {

    private final float mFromScale;
    private final float mToScale;

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        super(pDuration, null);
        mFromScale = pFromScale;
        mToScale = pToScale;
    }

    @Override
    protected void onSetValues(IEntity pItem, float pPercentage) {
        pItem.setScale(mFromScale + (mToScale - mFromScale) * pPercentage);
    }
}
