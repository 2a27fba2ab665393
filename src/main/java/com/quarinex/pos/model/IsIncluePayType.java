/*
 * Holds three public boolean flags for whether JH, WX and AL payments are included, settable
 * through the three-argument constructor or the setters.
 */
package com.quarinex.pos.model;

import base.BaseModel;

//是否包含 JH 付款，微信付款，支付宝付款

public class IsIncluePayType implements BaseModel {
   /**
    * The flags are public as well as having accessors, so code may write them directly without
    * going through the setters.
    */
   public boolean isInclueJH;
    public boolean isInclueWX;
    public boolean isInclueAL;

    public IsIncluePayType(boolean isInclueJH, boolean isInclueWX, boolean isInclueAL) {
        this.isInclueJH = isInclueJH;
        this.isInclueWX = isInclueWX;
        this.isInclueAL = isInclueAL;
    }

    /**
     * The no-argument constructor leaves all three flags false.
     */
    public IsIncluePayType() {
    }

    public boolean isInclueAL() {
        return isInclueAL;
    }

    public boolean isInclueJH() {
        return isInclueJH;
    }

    public boolean isInclueWX() {
        return isInclueWX;
    }

    public void setInclueAL(boolean inclueAL) {
        isInclueAL = inclueAL;
    }

    public void setInclueJH(boolean inclueJH) {
        isInclueJH = inclueJH;
    }

    public void setInclueWX(boolean inclueWX) {
        isInclueWX = inclueWX;
    }
}
