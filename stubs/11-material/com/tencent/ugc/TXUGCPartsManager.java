// Stand-in for Tencent UGC SDK's TXUGCPartsManager (com.tencent.ugc, not served): the recorded parts; the
// stand-in recorder records none.
package com.tencent.ugc;

public class TXUGCPartsManager {

    public int getDuration() {
        return 0;
    }

    public void deleteAllParts() {
    }
}
