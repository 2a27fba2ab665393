/*
 * Token error report whose type is fixed to LOG_TYPE_TOKEN; setMessage stores a non-empty message
 * under "message".
 */
package com.quarinex.component.function.kibana;

public class KWKibanaTokenException extends KWKibanaException {

    @Override
    public String getLogType() {
        return LOG_TYPE_TOKEN;
    }

    public void setMessage(String message) {
        this.put("message", message);
    }
}
