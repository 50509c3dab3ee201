// Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together and ends, calling
// onModifierFinished once, when the longest of them ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier implements IEntityModifier {

    private final IEntityModifier[] mEntityModifiers;
    private boolean mFinished;

    /**
     * An empty list is accepted here and finishes on its first tick, whereas AndEngine's
     * ParallelEntityModifier throws IllegalArgumentException for it.
     */
    public ParallelEntityModifier(IEntityModifier... pEntityModifiers) throws IllegalArgumentException {
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return;
        }
        boolean allFinished = true;
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.onUpdate(pSecondsElapsed, pItem);
            allFinished &= entityModifier.isFinished();
        }
        if (allFinished) {
            mFinished = true;
            onModifierFinished(pItem);
        }
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    protected void onModifierFinished(IEntity pItem) {
    }
}
