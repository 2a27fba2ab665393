package config;

import android.util.Log;

/**
 * Format settings of a KAP; dump writes it to the log like the other pinpad structures.
 */
public class KapFormatCfg {

    public KapFormatCfg() {
    }

    public void dump(String tag, int depth) {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < depth && i < 16; i++) {
            prefix.append('\t');
        }
        Log.d(tag, prefix + "KapFormatCfg");
    }
}
