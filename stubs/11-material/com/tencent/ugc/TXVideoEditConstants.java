// Stand-in for Tencent UGC SDK's TXVideoEditConstants (com.tencent.ugc, not served): video info and
// generate result. Only the members the app calls.
package com.tencent.ugc;

public class TXVideoEditConstants {

    public static class TXVideoInfo {
        public long duration;
        public int width;
        public int height;
        public int fps;
        public int bitrate;
        public long fileSize;
    }

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
