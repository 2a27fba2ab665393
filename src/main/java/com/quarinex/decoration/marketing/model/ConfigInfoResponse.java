/*
 * Bundles six lists into one response object: two of SendCouponTypeInfo items and four of Strings.
 * Each list starts empty rather than null. Each getter hands back the stored list itself, so a
 * caller that adds to a returned list changes this object.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class ConfigInfoResponse implements BaseModel {
    /**
     * Because of these empty initial lists, a reader sees size 0, not null, when a list was never
     * set; passing null to a setter replaces the list and brings null back.
     */
    private ArrayList<SendCouponTypeInfo> seckilltags = new ArrayList<>();
    private ArrayList<SendCouponTypeInfo> megasaletags = new ArrayList<>();
    private ArrayList<String> sharedes = new ArrayList<>();
    private ArrayList<String> canceldes = new ArrayList<>();
    private ArrayList<String> noskip = new ArrayList<>();
    private ArrayList<String> useCoupon = new ArrayList<>();

    public ArrayList<String> getCanceldes() {
        return canceldes;
    }

    public ArrayList<SendCouponTypeInfo> getMegasaletags() {
        return megasaletags;
    }

    public ArrayList<String> getNoskip() {
        return noskip;
    }

    public ArrayList<SendCouponTypeInfo> getSeckilltags() {
        return seckilltags;
    }

    public ArrayList<String> getSharedes() {
        return sharedes;
    }

    public ArrayList<String> getUseCoupon() {
        return useCoupon;
    }

    public void setCanceldes(ArrayList<String> canceldes) {
        this.canceldes = canceldes;
    }

    public void setMegasaletags(ArrayList<SendCouponTypeInfo> megasaletags) {
        this.megasaletags = megasaletags;
    }

    public void setNoskip(ArrayList<String> noskip) {
        this.noskip = noskip;
    }

    public void setSeckilltags(ArrayList<SendCouponTypeInfo> seckilltags) {
        this.seckilltags = seckilltags;
    }

    public void setSharedes(ArrayList<String> sharedes) {
        this.sharedes = sharedes;
    }

    public void setUseCoupon(ArrayList<String> useCoupon) {
        this.useCoupon = useCoupon;
    }
}
