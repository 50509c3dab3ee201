// Stand-in for AndEngine's RotationModifier: moves an entity's rotation from one value to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {

    private final float mFromRotation;
    private final float mToRotation;

    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration, null);
        mFromRotation = pFromRotation;
        mToRotation = pToRotation;
    }

    @Override
    protected void onSetValues(IEntity pItem, float pPercentage) {
        pItem.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentage);
    }
}
