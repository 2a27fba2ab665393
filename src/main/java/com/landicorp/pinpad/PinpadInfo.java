/*
 * Describes a pinpad device: hardware type, name, description, serial and vendor numbers, version
 * strings, supported key systems, PIN entry way, current PinpadCfg and capacity counts. The nested
 * PinpadFeatures, PinpadCapacityInfo and PinpadVersion classes are plain holders that each log
 * themselves. dump logs the top-level fields and passes depth + 1 to each child's dump, printing
 * "null" for a missing child object. The default and six-argument constructors create every child
 * fresh; the ten-argument constructor takes them all from the caller.
 */
package com.landicorp.pinpad;

import android.util.Log;

public class PinpadInfo {
    /// 硬件类型
    public static final byte HW_TYPE_0 = 0x00;
    public static final byte HW_TYPE_1 = 0x01;
    public static final byte HW_TYPE_2 = 0x02;

    ///***************************************密码键盘输入方式*****************************************///
    public static final byte ENTRY_WAY_1 = 0x01;
    public static final byte ENTRY_WAY_2 = 0x02;

    public byte hwType;///硬件类型

    public String devName;  ///设备名称

    public String devDesc;  ///设备描述

    public byte[] serialNum;   ///序列号

    public byte[] vendorSn;    ///厂商ID

    public PinpadVersion pinpadVersion; ///密码键盘版本号信息

    public PinpadFeatures pinpadFeatures;

    public byte pinEntryWay;///密码键盘通道输入方式

    public PinpadCfg pinpadCfg; ///密码键盘当前配置

    public PinpadCapacityInfo pinpadCapacityInfo; ///密码键盘容量信息

    /**
     * Three key-system support flags; the no-argument constructor sets all of them false.
     */
    public static class PinpadFeatures {
        public boolean canSupportMkSkKeySys;///是否支持 MK/SK 密钥系统
        public boolean canSupportDukptKeySys;///是否支持 DUKPT 密钥系统
        public boolean canSupportFixedKeyKeySys;///是否支持 FIXED KEY 密钥系统

        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mCanSupportMkSkKeySys : " + this.canSupportMkSkKeySys);
            Log.d(tag, prefix + "mCanSupportDukptKeySys: " + this.canSupportDukptKeySys);
            Log.d(tag, prefix + "mCanSupportFixedKeyKeySys : " + this.canSupportFixedKeyKeySys);
        }

        public PinpadFeatures() {
            this.canSupportMkSkKeySys = false;
            this.canSupportDukptKeySys = false;
            this.canSupportFixedKeyKeySys = false;
        }

        public PinpadFeatures(boolean canSupportMkSkKeySys, boolean canSupportDukptKeySys, boolean canSupportFixedKeyKeySys) {
            this.canSupportMkSkKeySys = canSupportMkSkKeySys;
            this.canSupportDukptKeySys = canSupportDukptKeySys;
            this.canSupportFixedKeyKeySys = canSupportFixedKeyKeySys;
        }
    }

    /**
     * Totals and current use of KAP and key slots; the no-argument constructor leaves every count
     * at the int default 0.
     */
    public static class PinpadCapacityInfo {

        public int maxKapsNum;  ///最大KAP数量
        public int existentKapsNum;  ///现有KAP数量

        public int maxSymmetricKeysNum;  ///最大可用的对称密钥资源数
        public int storedSymmetricKeysNum;  ///目前拥有对称密钥数量，65535表示未知
        public int maxAsymmetricKeysNum;    ///最大可用的非对称密钥资源数
        public int storedAsymmetricKeysNum; ///目前拥有非对称密钥数量


        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mMaxKapsNum : " + this.maxKapsNum);
            Log.d(tag, prefix + "mExistentKapsNum : " + this.existentKapsNum);
            Log.d(tag, prefix + "mMaxSymmetricKeysNum : " + this.maxSymmetricKeysNum);
            // A stored symmetric count of 65535 prints as "unknown"; the asymmetric counts have no
            // such check and print as numbers.
            Log.d(tag, prefix + "mStoredSymmetricKeysNum : " + (65535 == this.storedSymmetricKeysNum ? "unknown" : this.storedSymmetricKeysNum));
            Log.d(tag, prefix + "mMaxAsymmetricKeysNum : " + this.maxAsymmetricKeysNum);
            Log.d(tag, prefix + "mStoredAsymmetricKeysNum : " + this.storedAsymmetricKeysNum);
        }

        public PinpadCapacityInfo(int maxKapsNum, int existentKapsNum, int maxSymmetricKeysNum, int storedSymmetricKeysNum, int maxAsymmetricKeysNum, int storedAsymmetricKeysNum) {
            this.maxKapsNum = maxKapsNum;
            this.existentKapsNum = existentKapsNum;

            this.maxSymmetricKeysNum = maxSymmetricKeysNum;
            this.storedSymmetricKeysNum = storedSymmetricKeysNum;
            this.maxAsymmetricKeysNum = maxAsymmetricKeysNum;
            this.storedAsymmetricKeysNum = storedAsymmetricKeysNum;
        }

        public PinpadCapacityInfo() {

        }
    }

    /**
     * Five version strings, all null after the no-argument constructor.
     */
    public static class PinpadVersion {
        public static final int MAX_VER_LENGTH = 32;

        public String hwVer;  ///硬件版本号
        public String bootVer;///引导版本号
        public String ctrlVer;///控制版本号

        public String userVer;///系统版本号
        public String extraVer;     ///额外版本号

        /**
         * Logs hwVer, bootVer, ctrlVer and userVer only; extraVer is held but not written to the
         * log.
         */
        public void dump(String tag, int depth) {
            String prefix = Utils.indent(depth);
            Log.d(tag, prefix + "mHwVer : " + this.hwVer);
            Log.d(tag, prefix + "mBootVer : " + this.bootVer);
            Log.d(tag, prefix + "mCtrlVer : " + this.ctrlVer);
            Log.d(tag, prefix + "mUserVer : " + this.userVer);
        }

        public PinpadVersion() {
        }

        public PinpadVersion(String hwVer, String bootVer, String ctrlVer, String userVer, String extraVer) {
            this.hwVer = hwVer;
            this.bootVer = bootVer;
            this.ctrlVer = ctrlVer;
            this.userVer = userVer;
            this.extraVer = extraVer;
        }
    }

    /**
     * Length limits for identity fields; the default constructor sizes its arrays from
     * MAX_SN_LENGTH and MAX_VENDOR_SN_LENGTH.
     */
    public static final int MAX_NAME_LENGTH         = 15;
    public static final int MAX_SN_LENGTH           = 31;
    public static final int MAX_DESC_LENGTH         = 32;
    public static final int MAX_VENDOR_SN_LENGTH    = 32;

    /**
     * Builds its prefix as one tab per depth level, so depth 2 gives two tabs. It logs the scalar
     * fields at that prefix, then each byte array and child object one level deeper.
     */
    public void dump(String tag, int depth) {
        String prefix = "";
        for (int index = 0; index < depth; ++index) {
            prefix += "\t";
        }
        Log.d(tag, prefix + "mHwType : " + this.hwType);
        Log.d(tag, prefix + "mDevName : " + this.devName);
        Log.d(tag, prefix + "mDevDesc : " + this.devDesc);

        Log.d(tag, prefix + "mSerialNum : ");
        Utils.dumpBytes(tag, this.serialNum, depth + 1);

        Log.d(tag, prefix + "mVendorSn : ");
        Utils.dumpBytes(tag, this.vendorSn, depth + 1);

        Log.d(tag, prefix + "mPinpadVer : ");
        if (null == pinpadVersion) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            pinpadVersion.dump(tag, depth + 1);
        }

        Log.d(tag, prefix + "mPinpadFeatures : ");
        if (null == pinpadFeatures) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            pinpadFeatures.dump(tag, depth + 1);
        }

        Log.d(tag, prefix + "mPinEntryWay : " + this.pinEntryWay);

        Log.d(tag, prefix + "mPinpadCfg : ");
        if (null == this.pinpadCfg) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            this.pinpadCfg.dump(tag, depth + 1);
        }

        Log.d(tag, prefix + "mPinpadCapacityInfo : ");
        if (null == this.pinpadCapacityInfo) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            this.pinpadCapacityInfo.dump(tag, depth + 1);
        }
    }

    /**
     * Defaults: HW_TYPE_0, ENTRY_WAY_1, null name and description, and fresh child objects. The
     * serial buffer holds MAX_SN_LENGTH + 1 = 31 + 1 = 32 zero bytes, and the vendor buffer holds
     * MAX_VENDOR_SN_LENGTH = 32 zero bytes.
     */
    public PinpadInfo() {

        this.hwType = HW_TYPE_0;
        this.pinEntryWay = ENTRY_WAY_1;

        this.devName = null;
        this.devDesc = null;

        this.serialNum = new byte[MAX_SN_LENGTH + 1];
        this.vendorSn = new byte[MAX_VENDOR_SN_LENGTH];

        this.pinpadVersion = new PinpadVersion();
        this.pinpadFeatures = new PinpadFeatures();
        this.pinpadCfg = new PinpadCfg();
        this.pinpadCapacityInfo = new PinpadCapacityInfo();
    }

    /**
     * Stores every argument as given, without copying; a null version, features, cfg or capacity
     * object is printed as "null" by dump.
     */
    public PinpadInfo(byte hwType, String devName, String devDesc, byte[] serialNum, byte[] vendorSn, PinpadVersion pinpadVersion, PinpadFeatures pinpadFeatures, byte pinEntryWay, PinpadCfg pinpadCfg, PinpadCapacityInfo pinpadCapacityInfo) {
        this.hwType = hwType;
        this.devName = devName;
        this.devDesc = devDesc;
        this.serialNum = serialNum;
        this.vendorSn = vendorSn;
        this.pinpadVersion = pinpadVersion;
        this.pinpadFeatures = pinpadFeatures;
        this.pinEntryWay = pinEntryWay;
        this.pinpadCfg = pinpadCfg;
        this.pinpadCapacityInfo = pinpadCapacityInfo;
    }


    /**
     * Parameter order differs from the field order, with type and entryWay first. It takes
     * identity fields only and fills version, features, cfg and capacity with fresh defaults.
     */
    public PinpadInfo(byte type, byte entryWay, String name, String desc, byte[] sn, byte[] vendorSn) {
        this.hwType = type;
        this.devName = name;
        this.devDesc = desc;
        this.serialNum = sn;
        this.vendorSn = vendorSn;
        this.pinpadVersion = new PinpadVersion();
        this.pinpadFeatures = new PinpadFeatures();
        this.pinEntryWay = entryWay;
        this.pinpadCfg = new PinpadCfg();
        this.pinpadCapacityInfo = new PinpadCapacityInfo();
    }

}
