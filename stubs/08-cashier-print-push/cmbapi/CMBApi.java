// Stand-in for the CMB (China Merchants Bank) pay SDK (cmbapi.CMBApi), vendor jar only, not served.
// Plain payment stand-in: a request is only recorded; nothing is paid.
package cmbapi;

public class CMBApi {

    private CMBRequest lastRequest;

    public int sendReq(CMBRequest request) {
        lastRequest = request;
        return 0;
    }

    public CMBRequest getLastRequest() {
        return lastRequest;
    }
}
