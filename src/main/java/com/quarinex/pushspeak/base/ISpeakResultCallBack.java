/*
 * Outcome callback with a success and a fail method, neither of which passes details.
 */
package com.quarinex.pushspeak.base;

public interface ISpeakResultCallBack {

    void success();

    void fail();

}
