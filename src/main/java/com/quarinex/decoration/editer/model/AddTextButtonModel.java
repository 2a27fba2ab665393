/*
 * Holds a button's text, which can only be read through getText.
 */
package com.quarinex.decoration.editer.model;

public class AddTextButtonModel {
    private String text;

    public AddTextButtonModel(String p0) {
    }

    public AddTextButtonModel() {
    }

    public String getText() {
        return text;
    }
}
