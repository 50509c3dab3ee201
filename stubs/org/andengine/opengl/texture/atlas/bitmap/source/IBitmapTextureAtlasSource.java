// Stand-in for AndEngine's IBitmapTextureAtlasSource: the type alone, naming the builder's sources.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
