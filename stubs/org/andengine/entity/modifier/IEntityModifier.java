// Stand-in for AndEngine's IEntityModifier: a change that an entity runs on each tick until it finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {

    void onUpdate(float pSecondsElapsed, IEntity pItem);

    boolean isFinished();
}
