/*
 * Describes one KAP: its label, configuration, mode and key counts, plus three nested info objects
 * that each pair a KeysNumInfo count with a configuration class from the config package. Every
 * constructor creates the three nested objects, and only the constructor taking a KapCfg can leave
 * cfg null. The dump methods walk this tree to the Android log. Each logs its own fields at
 * Utils.indent(depth) and hands child objects depth + 1, and a null child prints as a tab-indented
 * "null".
 */
package com.landicorp.pinpad;

import android.util.Log;

import config.KapFormatCfg;
import config.KapStateCfg;
import config.MixedKapCfg;

public class KapInfo {
    public static final int KAP_MODE_INVALID = -1;
    public static final int KAP_MODE_LPTKM = 0;
    public static final int KAP_MODE_WORK = 1;

    public static final int MAX_KAPS = 15;

    public String label; ///标签

    public KapCfg cfg; ///KAP配置

    public int kapMode;///KAP模式

    public int keysNum; ///KAP密钥数量，65535表示未知

    public int savedSymmetricKeysNum; ///保存的对称密钥数量，65535表示未知

    public int savedAsymmetricKeysNum;///保存的非对称密钥数量

    public KapStateInfo stateInfo;

    public KapFormatInfo formatInfo;

    public MixedKapInfo mixedInfo;


    /**
     * Maps the three KAP_MODE constants to labels; any other int yields "unknown", so a new mode
     * needs its own case here to be logged by name.
     */
    public static String kapModeToStr(int mode) {
        switch (mode) {
            case KAP_MODE_INVALID:
                return "invalie";
            case KAP_MODE_LPTKM:
                return "LPTKM";
            case KAP_MODE_WORK:
                return "Work Mode";
            default:
                return "unknown";
        }
    }

    /**
     * Logs label, cfg, mode and the three counts; cfg goes one level deeper through KapCfg.dump.
     * stateInfo, formatInfo and mixedInfo are not logged by this method.
     */
    public void dump(String tag, int depth) {
        String prefix = Utils.indent(depth);

        Log.d(tag, prefix + "mLabel : " + this.label);
        Log.d(tag, prefix + "mCfg : ");
        if (null == this.cfg) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            this.cfg.dump(tag, depth + 1);
        }
        Log.d(tag, prefix + "mKapMode : " + kapModeToStr(this.kapMode));
        // A value of 65535 prints as "unknown"; any other value, including the 0 set by the
        // no-argument constructor, prints as a number.
        Log.d(tag, prefix + "mKeysNum : " + (65535 == this.keysNum ? "unknown" : this.keysNum));
        Log.d(tag, prefix + "mSavedSymmetricKeysNum : " + (65535 == this.savedSymmetricKeysNum ? "unknown" : this.savedSymmetricKeysNum));
        // This count has no 65535 check, so that value prints as a plain number.
        Log.d(tag, prefix + "mSavedAsymmetricKeysNum : " + this.savedAsymmetricKeysNum);
    }

    /**
     * Count part shared by the three nested info classes; the no-argument constructor leaves
     * keysNum at the int default 0, which dump prints as a number.
     */
    public static class KeysNumInfo {
        public int keysNum; ///KAP密钥数量
        public KeysNumInfo(int keysNum) {
            this.keysNum = keysNum;
        }

        public KeysNumInfo() {
        }

        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mKeysNum : " + (65535 == this.keysNum ? "unknown" : Integer.valueOf(this.keysNum)));
        }
    }

    /**
     * Pairs a KeysNumInfo with a KapStateCfg; both start as fresh objects, and dump logs each one
     * level deeper, or "null" if a caller has cleared the field.
     */
    public static class KapStateInfo {
        public KeysNumInfo base;
        public KapStateCfg cfg;

        public KapStateInfo() {
            this.base = new KeysNumInfo();
            this.cfg = new KapStateCfg();
        }

        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mBase : ");
            if (null == this.base) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.base.dump(tag, depth + 1);
            }

            Log.d(tag, prefix + "mCfg : ");
            if (null == this.cfg) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.cfg.dump(tag, depth + 1);
            }
        }

    }

    /**
     * Same layout as KapStateInfo, with a KapFormatCfg as the configuration part.
     */
    public static class KapFormatInfo {
        public KeysNumInfo base;
        public KapFormatCfg cfg;

        public KapFormatInfo() {
            this.base = new KeysNumInfo();
            this.cfg = new KapFormatCfg();
        }

        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mBase : ");
            if (null == this.base) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.base.dump(tag, depth + 1);
            }

            Log.d(tag, prefix + "mCfg : ");
            if (null == this.cfg) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.cfg.dump(tag, depth + 1);
            }
        }
    }

    /**
     * Same layout as KapStateInfo, with a MixedKapCfg as the configuration part.
     */
    public static class MixedKapInfo {
        public KeysNumInfo base;
        public MixedKapCfg cfg;

        public MixedKapInfo() {
            this.base = new KeysNumInfo();
            this.cfg = new MixedKapCfg();
        }

        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mBase : ");
            if (null == this.base) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.base.dump(tag, depth + 1);
            }

            Log.d(tag, prefix + "mCfg : ");
            if (null == this.cfg) {
                Log.d(tag, prefix + "\t" + "null");
            } else {
                this.cfg.dump(tag, depth + 1);
            }
        }
    }

    /**
     * Supplies a fresh KapCfg along with the nested objects, so right after this constructor none
     * of the object fields except label can be null.
     */
    public KapInfo(String label, int kapMode, int keysNum, int savedSymmetricKeysNum, int savedAsymmetricKeysNum) {
        this.label = label;
        this.kapMode = kapMode;
        this.keysNum = keysNum;
        this.savedSymmetricKeysNum = savedSymmetricKeysNum;
        this.savedAsymmetricKeysNum = savedAsymmetricKeysNum;

        this.stateInfo = new KapStateInfo();
        this.formatInfo = new KapFormatInfo();
        this.mixedInfo = new MixedKapInfo();
        this.cfg = new KapCfg();
    }

    /**
     * Stores cfg as passed, so a null cfg stays null and dump prints "null" for it; the nested
     * info objects are still created fresh.
     */
    public KapInfo(String label, KapCfg cfg, int kapMode, int keysNum, int savedSymmetricKeysNum, int savedAsymmetricKeysNum) {
        this.label = label;
        this.cfg = cfg;
        this.kapMode = kapMode;
        this.keysNum = keysNum;
        this.savedSymmetricKeysNum = savedSymmetricKeysNum;
        this.savedAsymmetricKeysNum = savedAsymmetricKeysNum;

        this.stateInfo = new KapStateInfo();
        this.formatInfo = new KapFormatInfo();
        this.mixedInfo = new MixedKapInfo();
    }

    /**
     * Default state: mode KAP_MODE_INVALID, all counts 0 rather than the 65535 unknown marker, a
     * null label, and fresh cfg and nested objects.
     */
    public KapInfo() {
        this.label = null;
        this.cfg = new KapCfg();
        this.kapMode = KAP_MODE_INVALID;
        this.keysNum = 0;///KAP密钥数量
        this.savedSymmetricKeysNum = 0; ///保存的对称密钥数量
        this.savedAsymmetricKeysNum = 0;///保存的非对称密钥数量


        this.stateInfo = new KapStateInfo();
        this.formatInfo = new KapFormatInfo();
        this.mixedInfo = new MixedKapInfo();
    }
}
