// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here.
// g_2 is the obfuscated QR/bar code value: content plus error-correction level.
package com.landicorp.android.eptapi.utils;

public class g_2 {
    private final String content;
    private final int level;

    public g_2(String content, int level) {
        this.content = content;
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return content;
    }
}
