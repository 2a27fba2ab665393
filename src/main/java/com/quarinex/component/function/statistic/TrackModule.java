/*
 * Describes one tracked module view or click: page, sub-module, click, channel source, position,
 * page URLs, page parameters and a recommendation key. A module is made either with the public
 * no-arg constructor and setters, or through TrackModuleBuilder, whose build copies each builder
 * field through the builder's static getters. The two paths differ in the business type: only the
 * no-arg path keeps the default "001". Modules are passed, with a MaiDianType, to
 * IKWTrackClient.reportModule.
 */
package com.quarinex.component.function.statistic;

public class TrackModule {
    /**
     * Kind of report a module is sent as; reportModule takes one alongside the module.
     */
    public enum MaiDianType{START,PAGE,CLICK}
    //业务类型
    private String bussinessType="001";
    //页面ID
    private String pageId;
    //子模块ID
    private String viewId;
    //子模块自定义参数
    private String viewParam;

    //点击事件
    private String clickId;
    //点击事件自定义参数
    private String clickParam;
    //渠道来源参数(产品ID)
    private String chansource;
    //位置码
    private String positionid;
    //位置码参数
    private String positionparam;

    //当前页url 参数请保留，如需上报参数也请放在后面？
    private String curpageurl;
    //访问页url
    private String referurl;

    //自定义页面参数
    private String pageparam;
    //横插推荐KEY值
    private String hserecomKey;

    /**
     * bussinessType, chansource and hserecomKey have getters but no setters on this class, so
     * outside the builder they keep their initial values: "001" for the business type, null for
     * the other two.
     */
    public String getBussinessType() {
        return bussinessType;
    }

    public String getChansource() {
        return chansource;
    }

    public String getClickId() {
        return clickId;
    }



    public String getClickParam() {
        return clickParam;
    }

    public String getCurpageurl() {
        return curpageurl;
    }

    public String getHserecomKey() {
        return hserecomKey;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageparam() {
        return pageparam;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionparam() {
        return positionparam;
    }

    public String getReferurl() {
        return referurl;
    }

    public String getViewId() {
        return viewId;
    }

    public String getViewParam() {
        return viewParam;
    }

    /**
     * Each setter changes this instance in place, also after build.
     */
    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setClickParam(String clickParam) {
        this.clickParam = clickParam;
    }

    public void setCurpageurl(String curpageurl) {
        this.curpageurl = curpageurl;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageparam(String pageparam) {
        this.pageparam = pageparam;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionparam(String positionparam) {
        this.positionparam = positionparam;
    }

    public void setReferurl(String referurl) {
        this.referurl = referurl;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setViewParam(String viewParam) {
        this.viewParam = viewParam;
    }

    /**
     * Reached only via TrackModuleBuilder.build; all thirteen fields are copied, and since each is
     * an immutable String, later builder changes do not reach this module.
     */
    private TrackModule(TrackModuleBuilder builder){
        this.pageId = builder.getPageId2(builder);
        // Overwrites the "001" default with the builder's value, which is null unless
        // setBussinessType was called: new TrackModuleBuilder().build().getBussinessType() returns
        // null.
        this.bussinessType= builder.getBussinessType2(builder);
        this.viewId= builder.getViewId2(builder);
        this.viewParam= builder.getViewParam2(builder);
        this.clickId= builder.getClickId2(builder);
        this.clickParam= builder.getClickParam2(builder);
        this.chansource= builder.getChansource2(builder);
        this.curpageurl= builder.getCurpageurl2(builder);//当前页

        this.pageparam= builder.getPageparam2(builder);
        this.positionid= builder.getPositionid2(builder);
        this.positionparam= builder.getPositionparam2(builder);
        this.hserecomKey= builder.getHserecomKey2(builder);
        // The referer is read through getReferurlValue; the builder's instance getter getReferurl
        // returns the same field.
        this.referurl= builder.getReferurlValue(builder);

    }


    /**
     * Leaves every field null except bussinessType, which keeps "001".
     */
    public TrackModule(){
    }



    /**
     * Setters return this for chaining; most end in 2, while setBussinessType, setChansource and
     * setHserecomKey do not. Unset fields reach the module as null.
     */
    public static class TrackModuleBuilder {
        //业务类型
        private String bussinessType;
        //页面ID
        private String pageId;
        //子模块ID
        private String viewId;
        //子模块自定义参数
        private String viewParam;
        //点击事件
        private String clickId;
        //点击事件自定义参数
        private String clickParam;
        //渠道来源参数
        private String chansource;
        //位置码
        private String positionid;

        //位置码参数
        private String positionparam;

        private String pageparam;
        private String curpageurl;

        //访问页url
        private String referurl;

        private String hserecomKey;

        public TrackModuleBuilder setViewParam2(String viewParam) {
            this.viewParam = viewParam;
            return this;
        }

        public String getReferurl() {
            return referurl;
        }


        /**
         * Each call makes a new module from the current values, so one builder can yield several
         * modules.
         */
        public TrackModule build(){
            return new TrackModule(this);
        }

        /**
         * The only way to set the business type on the builder path; skipping it leaves the
         * module's value null, not "001".
         */
        public TrackModuleBuilder setBussinessType(String bussinessType) {
            this.bussinessType = bussinessType;
            return this;
        }

        /**
         * chansource and hserecomKey can be set only through this builder, since TrackModule has
         * no setters for them.
         */
        public TrackModuleBuilder setChansource(String chansource) {
            this.chansource = chansource;
            return this;
        }

        public TrackModuleBuilder setClickId2(String clickId) {
            this.clickId = clickId;
            return this;
        }

        public TrackModuleBuilder setClickParam2(String clickParam) {
            this.clickParam = clickParam;
            return this;
        }

        public TrackModuleBuilder setCurpageurl2(String curpageurl) {
            this.curpageurl = curpageurl;
            return this;
        }

        public TrackModuleBuilder setPageId2(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public TrackModuleBuilder setPageparam2(String pageparam) {
            this.pageparam = pageparam;
            return this;
        }

        public TrackModuleBuilder setPositionid2(String positionid) {
            this.positionid = positionid;
            return this;
        }

        public TrackModuleBuilder setPositionparam2(String positionparam) {
            this.positionparam = positionparam;
            return this;
        }

        public TrackModuleBuilder setReferurl2(String referurl) {
            this.referurl = referurl;
            return this;
        }

        public TrackModuleBuilder setHserecomKey(String hserecomKey) {
            this.hserecomKey = hserecomKey;
            return this;
        }

        public TrackModuleBuilder setViewId2(String viewId) {
            this.viewId = viewId;
            return this;
        }


        /**
         * Static accessors read the builder argument, not the receiver; the private module
         * constructor calls each of them.
         */
        public static String  getPageId2(TrackModuleBuilder builder){
            return  builder.pageId;
        }
        public static String  getBussinessType2(TrackModuleBuilder builder){
            return  builder.bussinessType;
        }
        public static String  getViewId2(TrackModuleBuilder builder){
            return  builder.viewId;
        }

        public static String  getChansource2(TrackModuleBuilder builder){
            return  builder.chansource;
        }

        public static String  getCurpageurl2(TrackModuleBuilder builder){
            return  builder.curpageurl;
        }

        public static String  getPageparam2(TrackModuleBuilder builder){
            return  builder.pageparam;
        }

        public static String  getPositionid2(TrackModuleBuilder builder){
            return  builder.positionid;
        }

        public static String  getPositionparam2(TrackModuleBuilder builder){
            return  builder.positionparam;
        }

        public static String  getHserecomKey2(TrackModuleBuilder builder){
            return  builder.hserecomKey;
        }

        public static String  getReferurlValue(TrackModuleBuilder builder){
            return  builder.referurl;
        }
        public static String  getClickParam2(TrackModuleBuilder builder){
            return  builder.clickParam;
        }
        public static String  getViewParam2(TrackModuleBuilder builder){
            return  builder.viewParam;
        }
        public static String  getClickId2(TrackModuleBuilder builder){
            return  builder.clickId;
        }


    }
}
