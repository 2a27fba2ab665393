/*
 * Holds the four paddings of a single item inside a module, in design px, each 0 until set.
 * clone() copies all four ints, so a copy can be changed without changing the original.
 */
package com.quarinex.template.activity.model.style;

import app.material.BaseModel;

/**
 * Style of one item inside a CMS module: paddings around the item, in design px.
 */
public class ItemStyleEntity implements Cloneable, BaseModel {
    /**
     * The paddings are ints, so fractional design px cannot be stored.
     */
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * super.clone() cannot fail here because the class implements Cloneable; the throws clause
     * only makes callers catch it.
     */
    @Override
    public ItemStyleEntity clone() throws CloneNotSupportedException {
        return (ItemStyleEntity) super.clone();
    }
}
