/*
 * Holds a total count and a list of material entries, each a flat record of strings and counters
 * with plain accessors. total and materials are set independently, so total need not equal
 * materials.size(); a list of 10 entries may carry a total of 57. The list is null until set. The
 * getter returns the same list, so changes made through it alter this object.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

public class DecorationCurrentTemplateList implements KidProguardBean {

    /**
     * Defaults to 0, so a response without it reads as a zero total even when materials is filled.
     */
    private int total;
    private List<MaterialsBean> materials;

    public int getTotal() {
        return total;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMaterials(List<MaterialsBean> materials) {
        this.materials = materials;
    }



    /**
     * Static nested, so entries can be built and added to materials without an outer instance.
     */
    public static class MaterialsBean  implements KidProguardBean{

        /**
         * browse_count, showtap, status and use_count are primitive ints, so a missing value reads
         * as 0.
         */
        private int browse_count;
        /**
         * content and content_type are separate Strings, and nothing here checks that the content
         * matches its declared type.
         */
        private String content;
        private String content_type;
        private String cover;
        private String intro;
        private String member_name;
        private String name;
        private String product_id;
        private int showtap;
        private int status;
        /**
         * Kept as an unparsed String.
         */
        private String update_time;
        private int use_count;

        /**
         * Each getter returns the stored field unchanged.
         */
        public int getBrowse_count() {
            return browse_count;
        }

        public String getContent() {
            return content;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getName() {
            return name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public int getShowtap() {
            return showtap;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUse_count() {
            return use_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setShowtap(int showtap) {
            this.showtap = showtap;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUse_count(int use_count) {
            this.use_count = use_count;
        }
    }
}
