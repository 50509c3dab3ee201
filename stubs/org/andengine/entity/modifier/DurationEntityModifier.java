// Stand-in for AndEngine's DurationEntityModifier: sets its values over its duration, through an
// optional ease, and calls onModifierFinished once at the end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves linearly, or through the ease, to 1 at the end; unlike AndEngine's modifiers, it takes no
 * listeners and has no reset().
 */
public abstract class DurationEntityModifier implements IEntityModifier {

    private final float mDuration;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private boolean mFinished;

    protected DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mEaseFunction = pEaseFunction;
    }

    @Override
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return;
        }
        mSecondsElapsed += pSecondsElapsed;
        mFinished = mSecondsElapsed >= mDuration;
        float percentage = mFinished ? 1f : mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValues(pItem, percentage);
        if (mFinished) {
            onModifierFinished(pItem);
        }
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    protected abstract void onSetValues(IEntity pItem, float pPercentage);

    protected void onModifierFinished(IEntity pItem) {
    }
}
