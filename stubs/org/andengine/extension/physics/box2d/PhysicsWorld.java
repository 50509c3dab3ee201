// Stand-in for AndEngine's Box2D PhysicsWorld: the type alone (nothing calls a member).
package org.andengine.extension.physics.box2d;

public class PhysicsWorld {
}
