// Stand-in for AndEngine's Sound: the type alone (nothing creates or plays one).
package org.andengine.audio.sound;

public class Sound {
}
