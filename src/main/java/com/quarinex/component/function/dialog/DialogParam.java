/*
 * Values for showing a dialog: title, message, link, timestamp, icon, button texts and listeners,
 * business type, and queue and close flags. Callers fill a Builder through chained setters. build
 * then hands the builder to the private constructor, which copies each field through the builder's
 * static read helpers. Only the button texts and listeners stay public and writable after
 * building; the other fields are private with getters only.
 */
package com.quarinex.component.function.dialog;

import android.view.View;

public class DialogParam {
    private String title;//业务的标题名称
    private String message;//业务的内容消息
    private String link;//业务的跳转链接
    private long time;//时间戳
    /**
     * These four fields are public, so code holding a built DialogParam can still replace the
     * button texts and listeners.
     */
    public String okBtnText;//确定按钮的内容
    public View.OnClickListener okListener;//确定按钮的点击事件
    public String cancelBtnText;//取消按钮上的内容
    public View.OnClickListener cancelListener;//取消按钮的点击事件
    private String icon;//图标


    /**
     * Both flags are false when the builder never set them.
     */
    private boolean needQueue;//是否需要触发队列
    private boolean needClose;//是否需要关闭当前页面
    private String businessType;//业务类型

    public String getBusinessType() {
        return businessType;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    /**
     * Returns the listener passed to Builder.setCancelListener, or null if none was set.
     */
    public View.OnClickListener getCancelListenr() {
        return cancelListener;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getOkBtnText() {
        return okBtnText;
    }

    public View.OnClickListener getOkListener() {
        return okListener;
    }

    /**
     * Zero when the builder never set a time.
     */
    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedClose() {
        return needClose;
    }

    public boolean isNeedQueue() {
        return needQueue;
    }

    /**
     * Private, so instances come only from Builder.build; fields are copied once here, so setter
     * calls made on the builder afterwards do not change this object.
     */
    private DialogParam(Builder builder){
        this.title = DialogParam.Builder.getTitle2(builder);
        this.message = DialogParam.Builder.getMessage2(builder);
        this.link = DialogParam.Builder.getLink2(builder);
        this.time = DialogParam.Builder.getTime2(builder);
        this.okBtnText = DialogParam.Builder.getOkBtnText2(builder);
        this.okListener = DialogParam.Builder.getOkListener2(builder);
        this.cancelBtnText = DialogParam.Builder.getCancelBtnText2(builder);
        this.cancelListener = DialogParam.Builder.getCancelListener(builder);
        this.icon = DialogParam.Builder.getIcon2(builder);
        this.needQueue = DialogParam.Builder.getNeedQueue(builder);
        this.needClose = DialogParam.Builder.getNeedClose(builder);
        this.businessType = DialogParam.Builder.getBusinessType2(builder);
    }

    /**
     * Setters return this so calls chain; one builder can be built several times, and each build
     * produces a new DialogParam holding the values set so far.
     */
    public static final class Builder {
        private String title;//业务的标题名称
        private String message;//业务的内容消息
        private String link;//业务的跳转链接
        private long time;//时间戳
        private String okBtnText;//确定按钮的内容
        private View.OnClickListener okListener;//确定按钮的点击事件
        private String cancelBtnText;//取消按钮上的内容
        private View.OnClickListener cancelListener;//取消按钮的点击事件
        private String icon;//图标
        private String businessType;
        /**
         * The explicit false matches the Java default, so unset flags build as false.
         */
        private boolean needQueue=false;//是否需要触发队列
        private boolean needClose=false;//是否需要关闭当前页面

        public Builder() {
        }

        /**
         * No field is checked, so an untouched builder yields a DialogParam with null texts and
         * listeners, zero time and false flags.
         */
        public DialogParam build() {
            return new DialogParam(this);
        }

        /**
         * Static read helpers take the builder as an argument; the DialogParam constructor calls
         * one per field.
         */
        public static String getTitle2(Builder builder){
            return builder.title;
        }

        public static String getMessage2(Builder builder){
            return builder.message;
        }

        public static String getLink2(Builder builder){
            return builder.link;
        }

        public static long getTime2(Builder builder){
            return builder.time;
        }

        public static String getOkBtnText2(Builder builder){
            return builder.okBtnText;
        }

        public static View.OnClickListener getOkListener2(Builder builder){
            return builder.okListener;
        }

        public static String getCancelBtnText2(Builder builder){
            return builder.cancelBtnText;
        }

        public static View.OnClickListener getCancelListener(Builder builder){
            return builder.cancelListener;
        }

        public static String getIcon2(Builder builder){
            return builder.icon;
        }

        public static String getBusinessType2(Builder builder){
            return builder.businessType;
        }

        /**
         * Returns false unless setNeedQueue(true) was called.
         */
        public static boolean getNeedQueue(Builder builder){
            return builder.needQueue;
        }

        public static boolean getNeedClose(Builder builder){
            return builder.needClose;
        }

        /**
         * Each setter overwrites any earlier value, so the last call for a field wins.
         */
        public Builder setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder setCancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNeedClose(boolean needClose) {
            this.needClose = needClose;
            return this;
        }

        public Builder setNeedQueue(boolean needQueue) {
            this.needQueue = needQueue;
            return this;
        }

        public Builder setOkBtnText(String okBtnText) {
            this.okBtnText = okBtnText;
            return this;
        }

        public Builder setOkListener(View.OnClickListener okListener) {
            this.okListener = okListener;
            return this;
        }

        /**
         * Accepts any long; the value stays zero if this is never called.
         */
        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
