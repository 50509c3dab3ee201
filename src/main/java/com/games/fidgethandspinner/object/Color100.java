/*
 * Wraps a tiled texture region as a game object at (pX, pY); the constructor passes everything to
 * BaseObject and then calls createAll, whose body is empty.
 */
package com.games.fidgethandspinner.object;

import com.games.fidgethandspinner.base.BaseObject;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Color100 extends BaseObject {
	
	
	
	public Color100(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		createAll(pX, pY, pTiledTextureRegion, vbom);
	}

	public void createAll(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager vbom){
		
		
	}

}
