// Stand-in for the CMB (China Merchants Bank) pay SDK request (cmbapi.CMBRequest), vendor jar only, not served.
package cmbapi;

public class CMBRequest {
    public String mRequestData;
    public String mCMBJumpUrl;
    public String mH5Url;
    public String mMethod;
}
