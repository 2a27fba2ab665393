package com.landicorp.pinpad;

import android.util.Log;

/**
 * Configuration of a key area (KAP) of the pinpad; dump writes it to the log like the other pinpad structures.
 */
public class KapCfg {

    public KapCfg() {
    }

    public void dump(String tag, int depth) {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < depth && i < 16; i++) {
            prefix.append('\t');
        }
        Log.d(tag, prefix + "KapCfg");
    }
}
