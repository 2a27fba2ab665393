/*
 * Couples a KeyCfg with a flag telling whether the pinpad made the key, and logs both through
 * dump.
 */
package com.landicorp.pinpad;

import android.util.Log;

public class KeyInfo {

    public KeyCfg cfg; ///密钥配置

    public boolean createdByPinpad; ///密钥是否由安全模块产生

    public KeyInfo(boolean createdByPinpad) {
        this.createdByPinpad = createdByPinpad;
        this.cfg = new KeyCfg();
    }

    /**
     * Logs cfg one indent level deeper through KeyCfg.dump, or "null" when the two-argument
     * constructor was given a null cfg.
     */
    public void dump(String tag, int depth) {
        String prefix = Utils.indent(depth);
        Log.d(tag, prefix + "mCfg : ");
        if (null == this.cfg) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            this.cfg.dump(tag, depth + 1);
        }
        Log.d(tag, prefix + "mCreatedByPinpad : " + this.createdByPinpad);
    }

    public KeyInfo(KeyCfg cfg, boolean createdByPinpad) {
        this.cfg = cfg;
        this.createdByPinpad = createdByPinpad;
    }

    public KeyInfo() {
        this.cfg = new KeyCfg();
        this.createdByPinpad = false;
    }
}
