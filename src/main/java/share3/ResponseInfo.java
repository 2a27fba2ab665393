/*
 * Plain holder for a response: an integer code, a string data payload and a message, read and
 * written through accessors with no checks.
 */
package share3;

public class ResponseInfo {

    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
