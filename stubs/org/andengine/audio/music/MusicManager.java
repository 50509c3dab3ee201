// Stand-in for AndEngine's MusicManager: the engine's music owner, passed to MusicFactory.
package org.andengine.audio.music;

public class MusicManager {
}
