/*
 * Holds a category tree as a list of root nodes and finds the one leaf reachable without any
 * branching. getDefaultCategory checks the roots and passes a lone root to getDefaultSubCategory.
 * getDefaultSubCategory walks down while each level has exactly one child, using isFinalLevel to
 * stop at a node with no children.
 */
package com.quarinex.decoration.marketing.model;

import common.BaseModel;

import java.util.List;

public class GoodsCategoryTreeModel implements BaseModel {

    /**
     * Root nodes. getDefaultCategory treats null and empty alike and returns null for both.
     */
    private List<ResultBean> result;

    /**
     * Returns the leaf category when the tree has only a single branch down to it, otherwise null.
     */
    public ResultBean getDefaultCategory() {
        if (result == null || result.isEmpty()) {
            return null;
        }
        if (result.size() > 1) {
            return null;
        }
        if (result.size() == 1) {
            return getDefaultSubCategory(result.get(0));
        } else {
            return null;
        }
    }

    /**
     * Recursive step. For A whose only child B has only child C with no subNavList, the call
     * returns C. If B had two children, it returns null at B. resultBean must be non-null, since
     * isFinalLevel reads it directly.
     */
    public ResultBean getDefaultSubCategory(ResultBean resultBean) {
        if (isFinalLevel(resultBean)) {
            return resultBean;
        }
        if (resultBean.getSubNavList().size() > 1) {
            return null;
        }
        // Reached only with exactly one child. isFinalLevel has already returned for a null or
        // empty list, and the check above has returned for more than one.
        return getDefaultSubCategory(resultBean.getSubNavList().get(0));
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A null list and an empty list both count as having no children.
     */
    public boolean isFinalLevel(ResultBean resultBean) {
        return resultBean.getSubNavList() == null || resultBean.getSubNavList().isEmpty();
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One tree node; its children are held in subNavList as the same type, so the tree nests to
     * any depth.
     */
    public static class ResultBean implements BaseModel {

        private int id;
        private String pubNavName;
        private int order;
        private String pubNavId;
        private int pPubNavId;
        private List<ResultBean> subNavList;

        /**
         * Compares id, pPubNavId, pubNavId and pubNavName only, so nodes that differ just in order
         * or children are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ResultBean)) return false;

            ResultBean that = (ResultBean) o;

            if (id != that.id) return false;
            if (pPubNavId != that.pPubNavId) return false;
            if (pubNavId != null ? !pubNavId.equals(that.pubNavId) : that.pubNavId != null)
                return false;
            return pubNavName != null ? pubNavName.equals(that.pubNavName) : that.pubNavName == null;

        }

        public int getId() {
            return id;
        }

        public int getOrder() {
            return order;
        }

        public int getPPubNavId() {
            return pPubNavId;
        }

        public String getPubNavId() {
            return pubNavId;
        }

        public String getPubNavName() {
            return pubNavName;
        }

        public List<ResultBean> getSubNavList() {
            return subNavList;
        }

        /**
         * Hashes the same four fields as equals with the usual 31 multiplier, so equal nodes get
         * equal hashes; a null string adds 0.
         */
        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + (pubNavId != null ? pubNavId.hashCode() : 0);
            result = 31 * result + pPubNavId;
            result = 31 * result + (pubNavName != null ? pubNavName.hashCode() : 0);
            return result;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPPubNavId(int pPubNavId) {
            this.pPubNavId = pPubNavId;
        }

        public void setPubNavId(String pubNavId) {
            this.pubNavId = pubNavId;
        }

        public void setPubNavName(String pubNavName) {
            this.pubNavName = pubNavName;
        }

        public void setSubNavList(List<ResultBean> subNavList) {
            this.subNavList = subNavList;
        }
    }
}
