// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui, not served): the view a player or
// camera preview renders into; here a FrameLayout the stand-in TXVodPlayer puts its SurfaceView into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
