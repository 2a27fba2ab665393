/*
 * Receives integer status changes, tagged string results with a flag, and errors.
 */
package com.quarinex.component.function.ai;

public interface AiListener {
    void onStatusChanged(int status);

    void onResult(String s, String tag, boolean flag);

    void onError(Throwable throwable);
}
