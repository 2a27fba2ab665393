/*
 * Plain holder for one printable row: every attribute except lineSpace and bitmap is kept as raw
 * text, and the setters store values as given without checks, so null stays null.
 */
package com.quarinex.printer.base.model;

import android.graphics.Bitmap;

/**
 * One piece of text content to print, with the same row attributes as PrintBean.
 */
public class PrintContent {
    private String content;
    private String barcode;
    private String barType;
    private String lineType;
    private String locate;
    private String size;
    private String bold;
    private String space;
    private String imgUrl;
    /**
     * Stays 0 when never set.
     */
    private int lineSpace;
    /**
     * Holds the caller's Bitmap reference as passed; this class neither copies nor recycles it.
     */
    private Bitmap bitmap;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarType() {
        return barType;
    }

    public void setBarType(String barType) {
        this.barType = barType;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getLocate() {
        return locate;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBold() {
        return bold;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
