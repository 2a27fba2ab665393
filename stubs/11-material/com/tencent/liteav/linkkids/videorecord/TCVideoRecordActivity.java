// Stand-in for the Tencent LiteAV video record module's TCVideoRecordActivity
// (com.tencent.liteav.linkkids.videorecord, not served). Plain stand-in: there is no licensed recorder, so
// the screen says so and closes with RESULT_CANCELED.
package com.tencent.liteav.linkkids.videorecord;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class TCVideoRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "视频录制不可用", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
