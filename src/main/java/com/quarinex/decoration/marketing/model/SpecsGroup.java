/*
 * Holds one name and value pair; both strings stay null until they are set.
 */
package com.quarinex.decoration.marketing.model;

public class SpecsGroup {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String p0) {
        this.name = p0;
    }

    public void setValue(String p0) {
        this.value = p0;
    }
}
