/*
 * Contract that builds a DialogParam from a single message string.
 */
package com.quarinex.component.function.dialog;

public interface ParamFactory {
    public DialogParam createParam(String message);
}
