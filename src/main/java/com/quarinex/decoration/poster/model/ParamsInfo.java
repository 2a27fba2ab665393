/*
 * Models one poster component: its layer, type, position and size, plus an attribute block for
 * text, padding, background and image styling. Most numbers are stored as strings and converted on
 * read through getReturnValue, which parses them as decimals, truncates them to int and falls back
 * to 0 on any failure. The hint getter also swaps a placeholder for the store's short name from
 * the login session. A new instance has id -1, isEdit true, an empty Attr and a null Size.
 */
package com.quarinex.decoration.poster.model;

import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;

import base.BaseModel;

import java.math.BigDecimal;

public class ParamsInfo implements BaseModel {
    private String layer;
    private String type;
    /**
     * No default, so getSize() returns null until setSize is called.
     */
    private Size size;
    private Attr attr = new Attr();
    private int id = -1;
    /**
     * Defaults to true, while Attr.haveEdit defaults to false; the two flags are set
     * independently.
     */
    private boolean isEdit = true;

    /**
     * Keeps the edges as raw strings and converts each one on every get, so a bad value reads as 0
     * instead of failing when it is stored.
     */
    public static class Size implements BaseModel {
        private String left;
        private String top;
        private String width;
        private String height;

        public int getLeft() {
            return getReturnValue(left);
        }


        public int getTop() {
            return getReturnValue(top);
        }


        public int getWidth() {
            return getReturnValue(width);
        }


        public int getHeight() {
            return getReturnValue(height);
        }


        public void setLeft(String left) {
            this.left = left;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * BigDecimal accepts forms like "12.7" or "1e2" (100); intValue drops the fraction, so "12.7"
     * gives 12 and "-3.9" gives -3. A null input or text such as "12px" throws, and the catch
     * turns that into 0. Values beyond the int range wrap, because intValue keeps only the low 32
     * bits.
     */
    public static int getReturnValue(String px) {
        try {
            BigDecimal value = new BigDecimal(px);
            return value.intValue();
        } catch (Exception e) {
            return 0;
        }

    }


    /**
     * Numeric styling strings come back as ints through getReturnValue; colour, gravity, key and
     * url strings are returned as stored.
     */
    public static class Attr implements BaseModel {
        public String textColor;
        public String textSize;
        /**
         * Already an int, unlike the other numbers, so it defaults to 0 and is never parsed.
         */
        public int textMaxLines;
        public String textGravity;
        public String paddingLeft;
        public String paddingRight;
        public String paddingTop;
        public String paddingBottom;
        public String backgourdColor;
        public String backgourdRadius;
        public String imageRadius;
        public boolean changeWithTheme;
        public String key;
        public String url;
        public String hint;
        public boolean strikeThru;
        public boolean haveEdit = false;

        /**
         * With the hint "Welcome to #storename" and the short name "North Shop", this returns
         * "Welcome to North Shop"; replace changes every occurrence.
         */
        public String getHint() {
            // Overwrites the stored hint, so the "#storename" placeholder is gone after the first
            // call. A component without a hint keeps none; relies on the login info being present.
            if (hint != null && !TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getShortName()))
                hint = hint.replace("#storename", LoginSessionCache.getInstance().getLsLoginInfoModel().getShortName());
            return hint;
        }

        /**
         * "14.0" gives 14 and an unset size gives 0.
         */
        public int getTextSize() {
            return getReturnValue(textSize);
        }


        public int getTextMaxLines() {
            return textMaxLines;
        }


        public String getTextGravity() {
            return textGravity;
        }


        public int getPaddingLeft() {
            return getReturnValue(paddingLeft);
        }


        public int getPaddingRight() {
            return getReturnValue(paddingRight);
        }


        public int getPaddingTop() {
            return getReturnValue(paddingTop);
        }


        public int getPaddingBottom() {
            return getReturnValue(paddingBottom);
        }


        public String getBackgourdColor() {
            return backgourdColor;
        }


        /**
         * Parsed like the paddings, so "8.5" becomes 8.
         */
        public int getBackgourdRadius() {
            return getReturnValue(backgourdRadius);
        }


        public int getImageRadius() {
            return getReturnValue(imageRadius);
        }


        public String getTextColor() {
            return textColor;
        }


        public boolean isChangeWithTheme() {
            return changeWithTheme;
        }


        public String getKey() {
            return key;
        }


        public String getUrl() {
            return url;
        }


        public boolean isStrikeThru() {
            return strikeThru;
        }


        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setTextSize(String textSize) {
            this.textSize = textSize;
        }

        public void setTextMaxLines(int textMaxLines) {
            this.textMaxLines = textMaxLines;
        }

        public void setTextGravity(String textGravity) {
            this.textGravity = textGravity;
        }

        public void setPaddingLeft(String paddingLeft) {
            this.paddingLeft = paddingLeft;
        }

        public void setPaddingRight(String paddingRight) {
            this.paddingRight = paddingRight;
        }

        public void setPaddingTop(String paddingTop) {
            this.paddingTop = paddingTop;
        }

        public void setPaddingBottom(String paddingBottom) {
            this.paddingBottom = paddingBottom;
        }

        public void setBackgourdColor(String backgourdColor) {
            this.backgourdColor = backgourdColor;
        }

        public void setBackgourdRadius(String backgourdRadius) {
            this.backgourdRadius = backgourdRadius;
        }


        public void setImageRadius(String imageRadius) {
            this.imageRadius = imageRadius;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setChangeWithTheme(boolean changeWithTheme) {
            this.changeWithTheme = changeWithTheme;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setStrikeThru(boolean strikeThru) {
            this.strikeThru = strikeThru;
        }

        public void setHaveEdit(boolean haveEdit) {
            this.haveEdit = haveEdit;
        }

        public boolean isHaveEdit() {
            return haveEdit;
        }
    }

    public Attr getAttr() {
        return attr;
    }

    public int getId() {
        return id;
    }


    public String getLayer() {
        return layer;
    }

    public Size getSize() {
        return size;
    }


    public String getType() {
        return type;
    }

    public boolean isEdit() {
        return isEdit;
    }


    /**
     * Passing null replaces the default empty Attr, after which getAttr returns null.
     */
    public void setAttr(Attr attr) {
        this.attr = attr;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
