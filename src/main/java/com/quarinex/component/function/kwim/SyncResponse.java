/*
 * Response to fetchMd5List: an integer code, a flag string, a message, and a data object whose
 * md5List is a single string rather than a list. Only plain getters and setters exist, so no field
 * is checked, and data stays null until it is set.
 */
package com.quarinex.component.function.kwim;

public class SyncResponse {
    private int code;
    private Md5ListData data;
    private String flag;
    private String msg;

    public static class Md5ListData {
        private String md5List;

        public String getMd5List() {
            return this.md5List;
        }

        public void setMd5List(String md5List) {
            this.md5List = md5List;
        }
    }

    public int getCode() {
        return this.code;
    }

    public Md5ListData getData() {
        return this.data;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Md5ListData data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
