// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
