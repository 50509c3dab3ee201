// Stand-in for AndEngine's RatioResolutionPolicy: the type alone (nothing is rendered, so nothing is sized).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
    }
}
