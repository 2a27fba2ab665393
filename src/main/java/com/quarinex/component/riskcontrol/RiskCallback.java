/*
 * Single-method listener that receives an event as a plain Object.
 */
package com.quarinex.component.riskcontrol;

public interface RiskCallback {
    void onEvent(Object event);
}
