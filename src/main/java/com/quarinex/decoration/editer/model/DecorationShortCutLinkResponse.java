/*
 * Response holding a list of shortcut link beans, each with a name, an icon and a realLink.
 */
package com.quarinex.decoration.editer.model;

public class DecorationShortCutLinkResponse {
    private java.util.List<com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse.LinksBean> links;

    /**
     * Returns the stored list itself, or null when none was filled in.
     */
    public java.util.List<com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse.LinksBean> getLinks() {
        return links;
    }

    /**
     * Read-only bean: it has getters but no setters.
     */
    public static class LinksBean {
        private String name;
        private String icon;
        private String realLink;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRealLink() {
            return realLink;
        }
    }
}
