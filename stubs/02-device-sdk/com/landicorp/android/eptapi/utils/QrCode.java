// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here.
// QrCode is the QR code value: content plus error-correction level.
package com.landicorp.android.eptapi.utils;

public class QrCode {
    private final String content;
    private final int level;

    public QrCode(String content, int level) {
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
