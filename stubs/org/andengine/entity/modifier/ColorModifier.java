// Stand-in for AndEngine's ColorModifier: moves an entity's red, green and blue from one colour to
// another over its duration (alpha is left to AlphaModifier).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.color.Color;

public class ColorModifier extends DurationEntityModifier {

    private final Color mFromColor;
    private final Color mToColor;

    public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
        super(pDuration, null);
        mFromColor = pFromColor;
        mToColor = pToColor;
    }

    @Override
    protected void onSetValues(IEntity pItem, float pPercentage) {
        pItem.setColor(mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * pPercentage,
                mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * pPercentage,
                mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * pPercentage);
    }
}
