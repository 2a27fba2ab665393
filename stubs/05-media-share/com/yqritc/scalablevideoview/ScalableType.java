// Stand-in for ScalableVideoView (com.yqritc:android-scalablevideoview, not served): scale modes.
package com.yqritc.scalablevideoview;

public enum ScalableType {
    NONE, FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER_CROP
}
