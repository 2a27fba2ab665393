/*
 * Holds one class-name string, set by the constructor and returned by its only getter.
 */
package com.quarinex.component.dialog;

public class ClassNameHolder {
    private String className;

    public ClassNameHolder(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
