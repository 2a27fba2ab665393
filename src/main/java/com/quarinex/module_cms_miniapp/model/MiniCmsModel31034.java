/*
 * Holds CMS module 31034 (the id in its ModuleTag): a Cms4Model20013 style and a Data with four
 * sections, a Header of colors, background and member info, arrow and link, plus wallet, coupon
 * and gift-card entries. Wallet, coupon and gift card each carry a show flag; wallet and coupon
 * add a type String, the gift card a link. The classes only store values, so nothing here requires
 * a shown entry to have its type or link set.
 */
package com.quarinex.module_cms_miniapp.model;

import com.google.gson.annotations.SerializedName;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsBaseModel;
import module.ModuleTag;

@ModuleTag(moduleId = "31034")
public class MiniCmsModel31034 extends CmsBaseModel {

    private Data data;
    private Cms4Model20013.StyleEntity style;

    public Data getData() {
        return data;
    }

    public Cms4Model20013.StyleEntity getStyle() {
        return style;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Cms4Model20013.StyleEntity style) {
        this.style = style;
    }

    public static class Data {

        /**
         * Each section is null until its setter runs; there are no defaults.
         */
        private Header header;
        private Wallet wallet;
        private Coupon coupon;
        private Giftcard giftcard;

        public Coupon getCoupon() {
            return coupon;
        }

        public Giftcard getGiftcard() {
            return giftcard;
        }

        public Header getHeader() {
            return header;
        }

        public Wallet getWallet() {
            return wallet;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public void setGiftcard(Giftcard giftcard) {
            this.giftcard = giftcard;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public void setWallet(Wallet wallet) {
            this.wallet = wallet;
        }


        public static class Giftcard {
            private String link;
            /**
             * Primitive boolean, so a gift card whose show value was never set reads false.
             */
            private boolean show;

            public String getLink() {
                return link;
            }

            public boolean isShow() {
                return show;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        public static class Coupon {

            /**
             * Gson's SerializedName binds the JSON key "type" to this field, so the key read and
             * written stays "type" while the Java field, getter and setter keep the X.
             */
            @SerializedName("type")
            private String typeX;
            /**
             * Defaults to false when not set.
             */
            private boolean show;

            public String getTypeX() {
                return typeX;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setTypeX(String typeX) {
                this.typeX = typeX;
            }
        }

        /**
         * Same two fields and the same "type" key mapping as Coupon, but a separate class, so the
         * two can't be swapped.
         */
        public static class Wallet {

            @SerializedName("type")
            private String typeX;
            private boolean show;

            public String getTypeX() {
                return typeX;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setTypeX(String typeX) {
                this.typeX = typeX;
            }
        }

        /**
         * All header values are Strings; no color, image or link format is checked here.
         */
        public static class Header {
            private String background;
            private String levelColor;
            private String memberArrow;
            private String memberInfo;
            private String memberLink;
            private String nameColor;

            public String getBackground() {
                return background;
            }

            public String getLevelColor() {
                return levelColor;
            }

            public String getMemberArrow() {
                return memberArrow;
            }

            public String getMemberInfo() {
                return memberInfo;
            }

            public String getMemberLink() {
                return memberLink;
            }

            public String getNameColor() {
                return nameColor;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setLevelColor(String levelColor) {
                this.levelColor = levelColor;
            }

            public void setMemberArrow(String memberArrow) {
                this.memberArrow = memberArrow;
            }

            public void setMemberInfo(String memberInfo) {
                this.memberInfo = memberInfo;
            }

            public void setMemberLink(String memberLink) {
                this.memberLink = memberLink;
            }

            public void setNameColor(String nameColor) {
                this.nameColor = nameColor;
            }
        }
    }

}
