/*
 * Error report whose type is fixed to LOG_TYPE_TX; its setters store the message and status code
 * in the data map.
 */
package com.quarinex.component.function.kibana;

public class KWKibanaTXYException extends KWKibanaException {

    @Override
    public String getLogType() {
        return LOG_TYPE_TX;
    }

    public void setErrorMsg(String errorMsg) {
        this.put("errorMsg", errorMsg);
    }

    /**
     * For example, 404 is stored as the string "404" under "statusCode".
     */
    public void setStatusCode(int statusCode) {
        this.put("statusCode", String.valueOf(statusCode));
    }
}
