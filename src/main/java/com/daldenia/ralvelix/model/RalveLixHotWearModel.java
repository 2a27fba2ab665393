/*
 * Flat data holder for one content entry: identifiers, a display style, text fields, a cover path
 * with width and height, read_num and good_num with their _desc strings, URL fields for article,
 * video, picture, avatar and audio, source fields, and a nested ColumnInfo. Every field is private
 * and has a getter and setter, and no accessor checks or converts its value.
 * RalveLixHotArticlesModel extends it without adding anything, so any change here reaches both
 * types.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

public class RalveLixHotWearModel implements BaseModel {

    /**
     * object_id is a String while id is an int; they are separate fields, and nothing here keeps
     * them in step.
     */
    private String object_id;
    private String day_time;
    private String show_style;
    /**
     * title and title_text are separate fields with separate accessors, and neither falls back to
     * the other.
     */
    private String title;
    private String summary;
    private String author_name;
    private String article_type;
    private String cover_path;
    /**
     * Cover width and height are ints, so they read 0 until set; 0 stands for both an unset size
     * and a real zero.
     */
    private int cover_path_width;
    private int cover_path_height;
    private String publish_time;
    /**
     * read_num, good_num and picture_num are Strings, so a caller must parse them before doing any
     * arithmetic. The _desc fields are set on their own and are not derived from these values.
     */
    private String read_num;
    private String good_num;
    private String read_num_desc;
    private String good_num_desc;
    private String product_id;
    private String merchant_id;
    private String keywords;
    private String apply_event_id;
    private String art_url;
    /**
     * video_id and video_url are independent; setting one leaves the other unchanged.
     */
    private String video_id;
    private String video_url;
    private String picture_url;
    private String picture_num;
    private String title_text;
    private String source_name;
    private String source_link;
    private String avatar_url;
    private int id;
    /**
     * column_info is null until set, and getColumn_info returns the stored object, so edits to it
     * change this model.
     */
    private ColumnInfo column_info;
    private String audio_url;

    /**
     * measureWidth and measureHeight are separate from cover_path_width and cover_path_height; no
     * code here copies one pair into the other.
     */
    private int measureWidth;
    private int measureHeight;
    /**
     * current_time is a String, like publish_time and day_time; no parsing or comparison happens
     * here.
     */
    private String current_time;

    /**
     * This is a static nested class, so a ColumnInfo can be created without an outer instance,
     * unlike the inner BgImageModel of RalveLixCmsModel. Its id is a String, while the outer id is
     * an int.
     */
    public static class ColumnInfo implements BaseModel {

        /**
         * Every ColumnInfo field is a private String that starts null and has a plain getter and
         * setter.
         */
        private String id;
        private String name;
        private String image;
        private String col_style;
        private String tag_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCol_style() {
            return col_style;
        }

        public void setCol_style(String col_style) {
            this.col_style = col_style;
        }

        public String getTag_url() {
            return tag_url;
        }

        public void setTag_url(String tag_url) {
            this.tag_url = tag_url;
        }
    }

    /**
     * Setters only assign, so any value is accepted as given, including null strings and negative
     * sizes.
     */
    public int getMeasureWidth() {
        return measureWidth;
    }

    public void setMeasureWidth(int measureWidth) {
        this.measureWidth = measureWidth;
    }

    public int getMeasureHeight() {
        return measureHeight;
    }

    public void setMeasureHeight(int measureHeight) {
        this.measureHeight = measureHeight;
    }

    /**
     * Accessor names keep the field's underscores; for example, object_id has getObject_id and
     * setObject_id.
     */
    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getShow_style() {
        return show_style;
    }

    public void setShow_style(String show_style) {
        this.show_style = show_style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public int getCover_path_width() {
        return cover_path_width;
    }

    public void setCover_path_width(int cover_path_width) {
        this.cover_path_width = cover_path_width;
    }

    public int getCover_path_height() {
        return cover_path_height;
    }

    public void setCover_path_height(int cover_path_height) {
        this.cover_path_height = cover_path_height;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getRead_num_desc() {
        return read_num_desc;
    }

    public void setRead_num_desc(String read_num_desc) {
        this.read_num_desc = read_num_desc;
    }

    public String getGood_num_desc() {
        return good_num_desc;
    }

    public void setGood_num_desc(String good_num_desc) {
        this.good_num_desc = good_num_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getApply_event_id() {
        return apply_event_id;
    }

    public void setApply_event_id(String apply_event_id) {
        this.apply_event_id = apply_event_id;
    }

    public String getArt_url() {
        return art_url;
    }

    public void setArt_url(String art_url) {
        this.art_url = art_url;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getPicture_num() {
        return picture_num;
    }

    public void setPicture_num(String picture_num) {
        this.picture_num = picture_num;
    }

    public String getTitle_text() {
        return title_text;
    }

    public void setTitle_text(String title_text) {
        this.title_text = title_text;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_link() {
        return source_link;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Returns the int id, which is 0 when it was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ColumnInfo getColumn_info() {
        return column_info;
    }

    public void setColumn_info(ColumnInfo column_info) {
        this.column_info = column_info;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }
}
