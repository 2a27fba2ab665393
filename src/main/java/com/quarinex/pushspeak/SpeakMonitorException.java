/*
 * A monitoring exception record whose log type is pullSpeakMonitor. setMessage stores its text
 * under the message key.
 */
package com.quarinex.pushspeak;

import com.quarinex.component.function.kibana.KWKibanaException;

public class SpeakMonitorException extends KWKibanaException {

    public void setMessage(String message) {
        put("message", message);
    }

    @Override
    public String getLogType() {
        return "pullSpeakMonitor";
    }

}
