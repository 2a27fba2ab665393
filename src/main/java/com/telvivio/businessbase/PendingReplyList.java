/*
 * Holds a list of comment entries, each a ContentListBean with its ids, the commenter's uid,
 * nickname, avatar and mobile, a score, the text, pictures and a time. Both classes are plain
 * holders with private fields and direct getters and setters. Nothing here validates, converts or
 * copies values.
 */
package com.telvivio.businessbase;

import java.util.List;

import model.BaseModel;

public class PendingReplyList implements BaseModel {

    /**
     * The setter stores the given list reference as is, so later changes to that list show through
     * getContentList; the list is null until it is set.
     */
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public static class ContentListBean implements BaseModel {
        private String id;
        private String orderId;
        private String objectId;
        private String uid;
        private String nickName;
        private String headPic;
        private String mobile;
        /**
         * score is a double and contentTime a plain string; neither is parsed or range-checked
         * here.
         */
        private double score;
        private String content;
        /**
         * Picture entries are kept as strings; the list is null when unset.
         */
        private List<String> contentPic;
        private String contentTime;

        /**
         * Each accessor reads or writes its field directly, with no null handling or conversion.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getContentPic() {
            return contentPic;
        }

        public void setContentPic(List<String> contentPic) {
            this.contentPic = contentPic;
        }

        public String getContentTime() {
            return contentTime;
        }

        public void setContentTime(String contentTime) {
            this.contentTime = contentTime;
        }
    }
}
