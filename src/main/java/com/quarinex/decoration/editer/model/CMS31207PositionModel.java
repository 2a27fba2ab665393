/*
 * Holds a single position string with a getter and a setter.
 */
package com.quarinex.decoration.editer.model;

public class CMS31207PositionModel {
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String p0) {
        this.position = p0;
    }
}
