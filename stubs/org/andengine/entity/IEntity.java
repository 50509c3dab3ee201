// Stand-in for AndEngine's IEntity: the members that entity modifiers set.
package org.andengine.entity;

public interface IEntity {

    void setPosition(float pX, float pY);

    void setScale(float pScale);

    void setRotation(float pRotation);

    void setAlpha(float pAlpha);

    void setColor(float pRed, float pGreen, float pBlue);
}
