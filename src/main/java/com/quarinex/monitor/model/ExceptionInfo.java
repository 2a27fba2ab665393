/*
 * Bundles a caught Throwable with a message and a catch line number, for attaching to a
 * MethodInfo; toString prints all three on separate lines.
 */
package com.quarinex.monitor.model;

import base.BaseModel;

public class ExceptionInfo implements BaseModel {
    private Throwable exception;
    private String exceptionMessage;
    private int catchLineNumber;

    public int getCatchLineNumber() {
        return catchLineNumber;
    }

    public Throwable getException() {
        return exception;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setCatchLineNumber(int catchLineNumber) {
        this.catchLineNumber = catchLineNumber;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    @Override
    public String toString() {
        // The throwable is printed through string concatenation, so a null one appears as "null"
        // rather than throwing.
        return "ExceptionInfo = {" +
                "\n" +
                "       exception=" + exception + ",\n" +
                "       exceptionMessage='" + exceptionMessage + '\'' + ",\n" +
                "       catchLineNumber=" + catchLineNumber + "\n" +
                "  }";
    }

    /**
     * This is the only constructor, so every instance starts with all three values; setters may
     * replace them later.
     */
    public ExceptionInfo(Throwable exception, String exceptionMessage, int catchLineNumber) {
        this.exception = exception;
        this.exceptionMessage = exceptionMessage;
        this.catchLineNumber = catchLineNumber;
    }
}
