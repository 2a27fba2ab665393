// Stand-in for the Tencent LiteAV video record module's TCVideoRecordActivity
// (com.tencent.liteav.linkkids.videorecord, not served): the module's record screen over the UGC recorder.
// Here it is the app's own record screen on the same (stand-in) recorder: it opens KWRecordVideoActivity
// with the default record settings and hands its result (the recorded video or photo) back to its caller.
package com.tencent.liteav.linkkids.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.universalmedia.video.ui.KWRecordVideoActivity;
import com.quarinex.universalmedia.video.ui.KWVideoRecordParam;

public class TCVideoRecordActivity extends Activity {

    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            KWRecordVideoActivity.launchForResult(this, KWVideoRecordParam.createDefault(), REQUEST_RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            setResult(resultCode, data);
            finish();
        }
    }
}
