/*
 * Plain data holder for the container style of one module. Each field is filled through its
 * setter; ints left unset stay 0 and strings stay null. clone() copies every field one for one,
 * and the String fields share strings that cannot change, so editing the copy leaves the original
 * as it was.
 */
package com.quarinex.template.model.style;

import app.material.BaseModel;

/**
 * Container style of a CMS module: outer margins, paddings, size and colours. Sizes are in design
 * px (CmsUtil.convertPx turns them into device px); colours are kept as the raw strings.
 */
public class ContainerStyleEntity implements Cloneable, BaseModel {
    /**
     * Margins are the outer space on each side of the module, in design px.
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    /**
     * Paddings are the inner space between the module's edge and its content, also in design px.
     */
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    /**
     * height, bottom, column and fontSize are whole numbers, so fractional values are lost if a
     * caller rounds them into these ints.
     */
    private int height;
    private int bottom;
    private int column;
    private int fontSize;
    /**
     * The colour and image strings are passed on without parsing and may be null.
     */
    private String color;
    private String backgroundColor;
    private String backgroundImage;

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Because the class implements Cloneable, super.clone() cannot throw, yet callers must still
     * handle the declared exception; the covariant return saves them a cast.
     */
    @Override
    public ContainerStyleEntity clone() throws CloneNotSupportedException {
        return (ContainerStyleEntity) super.clone();
    }
}
