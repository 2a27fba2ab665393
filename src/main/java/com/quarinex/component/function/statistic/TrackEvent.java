/*
 * Tracking record that adds page, view, click, timing, position, message and tab details to the
 * common fields. An event is made either with the public no-arg constructor and setters, or
 * through TrackEventBuilder, whose build copies every builder field into a new event through the
 * builder's static getters. clone gives a shallow field-by-field copy, inherited fields included,
 * which can then be changed with the setters without touching the source.
 */
package com.quarinex.component.function.statistic;

/**
 * Cloneable lets Object.clone copy the object instead of throwing CloneNotSupportedException.
 */
public class TrackEvent extends TrackBaseInfo implements Cloneable{

    //业务类型
    private String biztype;
    //页面ID(二级页面)
    private String pagelevelid;

    //子模块ID
    private String viewid;
    //子模块自定义参数
    private String viewparam;

    //点击事件
    private String clickid;

    private String data;

    //开始时间
    private String starttime;

    //结束时间
    private String endtime;

    /**
     * Boxed Integer, so an unset row or column stays null and not 0.
     */
    private Integer row;
    private Integer column;

    private Integer startIndex;

    private Integer maxnum;

    private String spare;

    private String msgId;

    private String tabName;

    /**
     * Reached only via TrackEventBuilder.build. All fifteen builder fields are copied, and Strings
     * and Integers are immutable, so later builder changes leave this event as it is. The
     * inherited common fields are not set here and stay null.
     */
    private TrackEvent(TrackEventBuilder builder) {
        // The getters are static and read the builder passed in, here the same object.
        this.biztype = builder.getBiztype2(builder);
        this.pagelevelid = builder.getPagelevelid2(builder);
        this.viewid = builder.getViewid2(builder);
        this.viewparam = builder.getViewparam2(builder);
        this.clickid = builder.getClickid2(builder);
        this.data = builder.getData2(builder);
        this.starttime = builder.getStarttime2(builder);
        this.endtime = builder.getEndtime2(builder);
        // Getter names end in Value or 2, but each reads the builder field of the same name.
        this.maxnum = builder.getMaxnumValue(builder);
        this.spare = builder.getSpare2(builder);
        this.startIndex = builder.getStartIndexValue(builder);
        this.row = builder.getRow2(builder);
        this.column = builder.getColumn2(builder);
        this.msgId = builder.getMsgIdValue(builder);
        this.tabName = builder.getTabName2(builder);

    }

    /**
     * Leaves every field, inherited ones included, null for filling with setters.
     */
    public TrackEvent() {

    }

    @Override
    public TrackEvent clone() {
        TrackEvent clone=null;
        try {
            clone=(TrackEvent) super.clone();
        } catch ( Throwable e) {
            e.printStackTrace();
        }
        return clone;
    }

    /**
     * Chained setters end in 2 and return this, e.g. new
     * TrackEventBuilder().setBiztype2("x").setRow2(1).build(); any field left unset is null in the
     * event.
     */
    public static class TrackEventBuilder {
        //业务类型
        private String biztype;
        //页面ID(二级页面)
        private String pagelevelid;
        //子模块ID
        private String viewid;
        //子模块自定义参数
        private String viewparam;
        //点击事件
        private String clickid;
        private String data;
        //开始时间
        private String starttime;
        //结束时间
        private String endtime;

        private Integer row;
        private Integer column;

        private Integer startIndex;

        private Integer maxnum;

        private String spare;

        private String msgId;

        private String tabName;

        /**
         * Values are stored as given, null included, with no checks.
         */
        public TrackEventBuilder setStartIndex2(Integer startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public TrackEventBuilder setStarttime2(String starttime) {
            this.starttime = starttime;
            return this;
        }

        public TrackEventBuilder setTabName2(String tabName) {
            this.tabName = tabName;
            return this;
        }

        public TrackEventBuilder setViewid2(String viewid) {
            this.viewid = viewid;
            return this;
        }


        public TrackEventBuilder setViewparam2(String viewparam) {
            this.viewparam = viewparam;
            return this;
        }

        public TrackEventBuilder setBiztype2(String biztype) {
            this.biztype = biztype;
            return this;
        }

        /**
         * Each call makes a new event from the current values, so one builder can produce several
         * events.
         */
        public TrackEvent build() {
            return new TrackEvent(this);
        }

        public TrackEventBuilder setClickid2(String clickid) {
            this.clickid = clickid;
            return this;
        }

        public TrackEventBuilder setColumn2(Integer column) {
            this.column = column;
            return this;
        }

        public TrackEventBuilder setData2(String data) {
            this.data = data;
            return this;
        }


        public TrackEventBuilder setEndtime2(String endtime) {
            this.endtime = endtime;
            return this;
        }

        public TrackEventBuilder setMaxnum2(Integer maxnum) {
            this.maxnum = maxnum;
            return this;
        }

        public TrackEventBuilder setMsgId2(String msgId) {
            this.msgId = msgId;
            return this;
        }

        public TrackEventBuilder setPagelevelid2(String pagelevelid) {
            this.pagelevelid = pagelevelid;
            return this;
        }

        public TrackEventBuilder setRow2(Integer row) {
            this.row = row;
            return this;
        }

        public TrackEventBuilder setSpare2(String spare) {
            this.spare = spare;
            return this;
        }


        /**
         * These static accessors read the builder argument, not the receiver; the private event
         * constructor calls each of them.
         */
        public static String  getBiztype2(TrackEventBuilder builder){
            return  builder.biztype;
        }

        public static String  getPagelevelid2(TrackEventBuilder builder){
            return  builder.pagelevelid;
        }
        public static Integer  getStartIndexValue(TrackEventBuilder builder){
            return  builder.startIndex;
        }
        public static String  getViewparam2(TrackEventBuilder builder){
            return  builder.viewparam;
        }
        public static String  getClickid2(TrackEventBuilder builder){
            return  builder.clickid;
        }
        public static String  getData2(TrackEventBuilder builder){
            return  builder.data;
        }
        public static String  getStarttime2(TrackEventBuilder builder){
            return  builder.starttime;
        }
        public static String  getEndtime2(TrackEventBuilder builder){
            return  builder.endtime;
        }
        public static Integer  getRow2(TrackEventBuilder builder){
            return  builder.row;
        }
        public static Integer  getColumn2(TrackEventBuilder builder){
            return  builder.column;
        }

        public static Integer  getMaxnumValue(TrackEventBuilder builder){
            return  builder.maxnum;
        }
        public static String  getViewid2(TrackEventBuilder builder){
            return  builder.viewid;
        }
        public static String  getSpare2(TrackEventBuilder builder){
            return  builder.spare;
        }

        public static String  getMsgIdValue(TrackEventBuilder builder){
            return  builder.msgId;
        }
        public static String  getTabName2(TrackEventBuilder builder){
            return  builder.tabName;
        }
    }

    /**
     * Plain accessors over the fields; the event itself stays mutable after build.
     */
    public String getBiztype() {
        return biztype;
    }

    public String getClickid() {
        return clickid;
    }

    public Integer getColumn() {
        return column;
    }

    public String getData() {
        return data;
    }

    public String getEndtime() {
        return endtime;
    }


    public Integer getMaxnum() {
        return maxnum;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPagelevelid() {
        return pagelevelid;
    }

    public Integer getRow() {
        return row;
    }

    public String getSpare() {
        return spare;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public String getStarttime() {
        return starttime;
    }


    public String getTabName() {
        return tabName;
    }
    public String getViewid() {
        return viewid;
    }

    public String getViewparam() {
        return viewparam;
    }

    /**
     * On a clone these setters change only the copy, since each field holds its own reference to
     * an immutable String or Integer.
     */
    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public void setColumn(Integer column) {
        this.column = column;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setMaxnum(Integer maxnum) {
        this.maxnum = maxnum;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPagelevelid(String pagelevelid) {
        this.pagelevelid = pagelevelid;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public void setSpare(String spare) {
        this.spare = spare;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }


    public void setViewid(String viewid) {
        this.viewid = viewid;
    }

    public void setViewparam(String viewparam) {
        this.viewparam = viewparam;
    }
}
