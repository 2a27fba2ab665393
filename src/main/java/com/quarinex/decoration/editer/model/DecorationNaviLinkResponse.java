/*
 * Response holding a list of navigation link beans, each with an icon, a title, a link and a
 * separate realLink.
 */
package com.quarinex.decoration.editer.model;

public class DecorationNaviLinkResponse {
    private java.util.List<com.quarinex.decoration.editer.model.DecorationNaviLinkResponse.ListBean> list;

    /**
     * Returns the stored list itself, or null when none was filled in.
     */
    public java.util.List<com.quarinex.decoration.editer.model.DecorationNaviLinkResponse.ListBean> getList() {
        return list;
    }

    /**
     * Read-only bean: it has getters but no setters.
     */
    public static class ListBean {
        private String icon;
        private String link;
        private String realLink;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getRealLink() {
            return realLink;
        }

        public String getTitle() {
            return title;
        }
    }
}
