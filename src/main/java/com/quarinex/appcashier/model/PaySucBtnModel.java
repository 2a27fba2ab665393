/*
 * Describes what is shown after a successful payment: a channel and a site id, plus a data block.
 * That block holds a coupon banner, a coupon pop-up, an IM guide banner and a right_rec list of
 * entries that each have a title and a link. All the types are plain holders except ImGuideBanner,
 * whose isVaild check lets callers skip a banner with missing text or a missing link.
 */
package com.quarinex.appcashier.model;

import android.text.TextUtils;

import model.BaseModel;

import java.util.List;

public class PaySucBtnModel implements BaseModel {

    private String channel;
    private PaySucBtnData data;
    private int siteId;

    public String getChannel() {
        return channel;
    }

    public PaySucBtnData getData() {
        return data;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(PaySucBtnData data) {
        this.data = data;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * A static nested type, so it can be created without an enclosing PaySucBtnModel.
     */
    public static class PaySucBtnData implements BaseModel {

        /**
         * The banner and the pop-up share the CouponInfo type, so each has just a picture and a
         * link.
         */
        private CouponInfo coupon_banner;
        private CouponInfo coupon_popUp;
        private ImGuideBanner im_guide_banner;
        private List<PaySucBtnInfo> right_rec;

        public CouponInfo getCoupon_banner() {
            return coupon_banner;
        }

        public CouponInfo getCoupon_popUp() {
            return coupon_popUp;
        }

        public ImGuideBanner getIm_guide_banner() {
            return im_guide_banner;
        }

        public List<PaySucBtnInfo> getRight_rec() {
            return right_rec;
        }

        public void setCoupon_banner(CouponInfo coupon_banner) {
            this.coupon_banner = coupon_banner;
        }

        public void setCoupon_popUp(CouponInfo coupon_popUp) {
            this.coupon_popUp = coupon_popUp;
        }

        public void setIm_guide_banner(ImGuideBanner im_guide_banner) {
            this.im_guide_banner = im_guide_banner;
        }

        public void setRight_rec(List<PaySucBtnInfo> right_rec) {
            this.right_rec = right_rec;
        }

    }

    public static class PaySucBtnInfo implements BaseModel {

        private String link;
        private String title;

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    public static class CouponInfo implements BaseModel {

        private String link;
        private String pic;

        public String getLink() {
            return link;
        }

        public String getPic() {
            return pic;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public static class ImGuideBanner implements BaseModel {

        private String im_guide_content;
        private String im_guide_link;

        public String getIm_guide_content() {
            return im_guide_content;
        }

        public String getIm_guide_link() {
            return im_guide_link;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so this is true only when both
         * strings have content. For example, content "x" with a null link gives false. Callers
         * must use this exact spelling.
         */
        public boolean isVaild() {
            return !TextUtils.isEmpty(im_guide_content) && !TextUtils.isEmpty(im_guide_link);
        }

        public void setIm_guide_content(String im_guide_content) {
            this.im_guide_content = im_guide_content;
        }

        public void setIm_guide_link(String im_guide_link) {
            this.im_guide_link = im_guide_link;
        }
    }

}
