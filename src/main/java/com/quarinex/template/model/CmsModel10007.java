/*
 * Module model bound to id 10007 that holds a list of article records and can break itself into
 * one model per article. splitList builds those single-article models, carrying over the module id
 * and type, and then empties the original list, so the source model ends up with no articles. Each
 * article is a serializable bean; some getters fall back from a display field to a raw one, and
 * setting the article id also derives a skuid.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import module.ModuleTag;

@ModuleTag(moduleId = "10007")
public class CmsModel10007 extends CmsBaseModel implements CmsSplit {

    private ArrayList<CmsArticleInfo> data;

    /**
     * Replaces any existing content so the list holds exactly this one item, creating the list
     * first if it is still null.
     */
    private void addData(CmsArticleInfo data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.add(data);
    }

    public ArrayList<CmsArticleInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CmsArticleInfo> data) {
        this.data = data;
    }

    @Override
    public ArrayList<CmsModel> splitList() {
        // With data [a, null, b] this yields two models, each holding one article and the same
        // moduleId and type as this one; a null data list returns null rather than an empty list.
        if (data != null) {
            ArrayList<CmsModel> list = new ArrayList<>();
            // Iterating a copy keeps the loop independent of the list that is cleared afterwards.
            ArrayList<CmsArticleInfo> dataCopy = new ArrayList<>(data);
            for (CmsArticleInfo info : dataCopy) {
                if (info != null) {
                    CmsModel10007 model = new CmsModel10007();
                    model.setModuleId(moduleId);
                    model.setType(type);
                    model.addData(info);
                    list.add(model);
                }
            }

            // Clearing after the split leaves this model with an empty, non-null list, so calling
            // splitList again returns an empty list rather than null.
            data.clear();
            return list;
        }
        return null;
    }

    public static class CmsArticleInfo implements Serializable {
        /**
         * fastjson reads and writes this field under the JSON key id.
         */
        @JSONField(name = "id")
        private String art_id;
        private String art_url; // 文章链接
        private String column_icon; // 专栏图标
        private String column_id; // 专栏id
        private ArticleColumn column_info;
        private String column_name; // 专栏名称
        private String cover_path; // 封面图地址
        private String keywords; // 关键词
        private String platform; // 平台
        private String publish_time; // 发布时间
        private String publish_timestamp;
        private String read_num; // 阅读量
        private String read_num_desc;
        private String title; // 文章title
        private String title_text; // 文章title， 带关键字

        /**
         * Has no setter of its own; it is filled only by setArt_id.
         */
        private String skuid;

        public String getArt_id() {
            return art_id;
        }

        public String getArt_url() {
            return art_url;
        }

        public String getColumn_icon() {
            return column_icon;
        }

        public String getColumn_id() {
            return column_id;
        }

        public ArticleColumn getColumn_info() {
            return column_info;
        }

        public String getColumn_name() {
            return column_name;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getPublish_timestamp() {
            return publish_timestamp;
        }

        public String getRead_num() {
            // Prefers the descriptive read count when it is non-empty; e.g. read_num "1200" with
            // read_num_desc "1.2k" returns "1.2k".
            return !TextUtils.isEmpty(read_num_desc) ? read_num_desc : read_num;
        }

        public String getRead_num_desc() {
            return read_num_desc;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_text() {
            // Falls back to the plain title when the keyword-marked title is null or empty.
            return TextUtils.isEmpty(title_text) ? title : title_text;
        }

        public void setArt_id(String art_id) {
            this.art_id = art_id;
            // Derives the sku id by appending _10018, e.g. art_id "88" gives "88_10018".
            skuid = art_id + "_10018";
        }

        public void setArt_url(String art_url) {
            this.art_url = art_url;
        }

        public void setColumn_icon(String column_icon) {
            this.column_icon = column_icon;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }

        public void setColumn_info(ArticleColumn column_info) {
            this.column_info = column_info;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public void setCover_path(String cover_path) {
            this.cover_path = cover_path;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setPublish_timestamp(String publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public void setRead_num_desc(String read_num_desc) {
            this.read_num_desc = read_num_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_text(String title_text) {
            this.title_text = title_text;
        }

        public static class ArticleColumn implements Serializable {
            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
