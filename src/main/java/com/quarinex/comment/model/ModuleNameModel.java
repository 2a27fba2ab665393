/*
 * Plain holder for a module list parsed into nested objects: the model holds data, data holds a
 * list, and each item holds a title and a link. Any level can be null if it was never set.
 */
package com.quarinex.comment.model;

import java.util.ArrayList;

/**
 * Cached list of app modules (title and link), used to name the module a comment is written on.
 */
public class ModuleNameModel {

    private ModuleNameData data;

    public ModuleNameData getData() {
        return data;
    }

    public void setData(ModuleNameData data) {
        this.data = data;
    }

    public static class ModuleNameData {

        /**
         * A null content means no list was set, which is not the same as an empty list.
         */
        private ArrayList<ModuleNameInfo> content;

        public ArrayList<ModuleNameInfo> getContent() {
            return content;
        }

        public void setContent(ArrayList<ModuleNameInfo> content) {
            this.content = content;
        }
    }

    public static class ModuleNameInfo {

        /**
         * Both strings are stored as given, with no check, so either can be null.
         */
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
