// Stand-in for AndEngine's ITextureRegion: the size that a sprite takes from its image.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

    float getWidth();

    float getHeight();
}
