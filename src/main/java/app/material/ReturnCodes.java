/*
 * String return codes are compared as text, so the zeros in 00000 count. Only 10001 and 10003 also
 * appear as ErrorCodes ints.
 */
package app.material;

public interface ReturnCodes {
    String defaultCode = "00000";
    String successCode1001 = "1001";
    String successCode1002 = "1002";

    interface PayReturnCodes {
        String payCode20001 = "20001";
    }

    interface ErrorReturnCodes {
        String code10001 = "10001";
        String code10002 = "10002";
        String code10003 = "10003";
        String code10004 = "10004";
        String code10005 = "10005";
    }
}
