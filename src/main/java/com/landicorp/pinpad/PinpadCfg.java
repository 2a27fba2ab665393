/*
 * Holds two pinpad switches, for display clearing on the enter key and for key tone, and logs them
 * through dump.
 */
package com.landicorp.pinpad;

import android.util.Log;

public class PinpadCfg {
    /**
     * DEFAULT turns on doesEnterKeyClearDisplay and leaves enableKeyTone off, unlike the
     * no-argument constructor, which sets both false. Its fields are public, so a write to DEFAULT
     * is seen by every reader of it.
     */
    public static final PinpadCfg DEFAULT = new PinpadCfg(true, false);

    public boolean doesEnterKeyClearDisplay; ///确认键是否清空屏幕显示
    public boolean enableKeyTone;///按键时是否发出声音

    public void dump(String tag, int depth) {
        String prefix = Utils.indent(depth);
        Log.d(tag, prefix + "mDoesEnterKeyClearDisplay : " + this.doesEnterKeyClearDisplay);
        Log.d(tag, prefix + "mEnableKeyTone : " + this.enableKeyTone);
    }

    public PinpadCfg() {
        this.doesEnterKeyClearDisplay = false;
        this.enableKeyTone = false;
    }

    public PinpadCfg(boolean doesEnterKeyClearDisplay, boolean enableKeyTone) {
        this.doesEnterKeyClearDisplay = doesEnterKeyClearDisplay;
        this.enableKeyTone = enableKeyTone;
    }
}
