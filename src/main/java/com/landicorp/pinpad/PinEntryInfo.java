/*
 * Snapshot of a PIN entry: work mode, state, count of digits entered, last key code and PIN block,
 * with dump logging each field in readable form.
 */
package com.landicorp.pinpad;

import android.util.Log;

public class PinEntryInfo {
    /**
     * States run from STATE_INVALID (-1) to STATE_ERROR (5); state is a plain int, and no
     * constructor checks it against this range.
     */
    public static final int STATE_INVALID       = -1;
    public static final int STATE_INIT          = 0;
    public static final int STATE_INPUTTING     = 1;
    public static final int STATE_CONFIRMED     = 2;
    public static final int STATE_CANCELED      = 3;
    public static final int STATE_TIMEOUT       = 4;
    public static final int STATE_ERROR         = 5;

    public static final int PIN_LENGTH_MAX_ALT  = 7;
    public static final int PIN_LENGTH_MAX      = 8;
    public static final int PIN_BLOCK_LENGTH    = 32;

    public byte workMode;                       ///PIN键盘工作模式

    public int state;                           ///PIN键盘状态

    public byte pinNumInputed;                   ///PIN密码的位数
    public int keyCode;                         ///所按键按键编码

    public byte[] pinBlock;                      ///PIN加密密文块

    /**
     * Default snapshot: work mode 0, state STATE_INVALID, no digits, and a PIN block of
     * PIN_BLOCK_LENGTH (32) zero bytes.
     */
    public PinEntryInfo() {
        this.workMode       = 0;
        this.state          = STATE_INVALID;    ///PIN键盘状态无效
        this.pinNumInputed  = 0;            ///PIN密码的位数
        this.keyCode        = 65535;        ///较大的数，充当无效按键编码
        this.pinBlock = new byte[PIN_BLOCK_LENGTH];
        for (int index = 0; index < PIN_BLOCK_LENGTH; ++index) {
            this.pinBlock[index] = 0;
        }
    }

    /**
     * Keeps the given pinBlock reference without copying it or checking its length, so it can be
     * other than 32 bytes, or null.
     */
    public PinEntryInfo(byte workMode, int state, byte pinNumInputed, int keyCode, byte[] pinBlock) {
        this.workMode       = workMode;
        this.state          = state;
        this.pinNumInputed  = pinNumInputed;
        this.keyCode        = keyCode;
        this.pinBlock       = pinBlock;
    }

    /**
     * Text for workMode, state and keyCode comes from the converters on PinEntryCfg, PinEntryEvent
     * and PinpadDevice; pinBlock goes to Utils.dumpBytes one level deeper unless it is null.
     */
    public void dump(String tag, int depth) {
        String prefix = Utils.indent(depth);
        Log.d(tag, prefix + "mWorkMode : " + PinEntryCfg.convertWorkModeToStr(this.workMode));
        Log.d(tag, prefix + "mState : " + PinEntryEvent.convertStateToStr(this.state));
        Log.d(tag, prefix + "mPinNumInputed : " + this.pinNumInputed);
        Log.d(tag, prefix + "mKeyCode : " + PinpadDevice.convertKeyCodeToStr(this.keyCode));
        Log.d(tag, prefix + "mPinBlock : ");
        if (null == this.pinBlock) {
            Log.d(tag, prefix + "\t" + "null");
        } else {
            Utils.dumpBytes(tag, this.pinBlock, depth + 1);
        }
    }
}
