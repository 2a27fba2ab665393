// Stand-in for Tencent UGC SDK's TXUGCPartsManager (com.tencent.ugc, not served): the parts the stand-in
// recorder has recorded, by their durations in ms.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {

    private final List<Long> parts = new ArrayList<>();

    void addPart(long durationMs) {
        parts.add(durationMs);
    }

    /** Total duration of the recorded parts, ms. */
    public int getDuration() {
        long total = 0;
        for (long part : parts) {
            total += part;
        }
        return (int) total;
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
