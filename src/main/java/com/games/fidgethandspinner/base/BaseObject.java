/*
 * Abstract animated sprite base that passes position, tiled texture region and vertex buffer
 * manager to AndEngine, and can also keep a physics world reference for subclasses.
 */
package com.games.fidgethandspinner.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite {

    /**
     * Stays null when the four-argument constructor is used; only the five-argument one sets it.
     */
    public PhysicsWorld mPhysicsWorld;

    //-------------------------------------
    // CONSTRUCTOR
    //-------------------------------------

    public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
        super(pX, pY, pTiledTextureRegion, vbom);
    }

    public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, PhysicsWorld pPhysicsWorld, VertexBufferObjectManager vbom) {
        super(pX, pY, pTiledTextureRegion, vbom);
        mPhysicsWorld = pPhysicsWorld;
    }
}
