/*
 * Groups field updates, each pairing a path of String segments with a list of value entries. multi
 * starts as an empty list, so getMulti never returns null unless setMulti(null) is called.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.ArrayList;

public class DecorationUpdateThemeInfo implements KidProguardBean {

    private ArrayList<FieldInfo> multi = new ArrayList<>();

    public ArrayList<FieldInfo> getMulti() {
        return multi;
    }

    public void setMulti(ArrayList<FieldInfo> multi) {
        this.multi = multi;
    }

    public static class FieldInfo  implements KidProguardBean {

        /**
         * Unlike multi, data and path start null, so reading them before they are set gives null.
         */
        private ArrayList<dataInfo> data;
        private ArrayList<String> path;

        public ArrayList<dataInfo> getData() {
            return data;
        }

        public ArrayList<String> getPath() {
            return path;
        }

        public void setData(ArrayList<dataInfo> data) {
            this.data = data;
        }

        public void setPath(ArrayList<String> path) {
            this.path = path;
        }
    }

    public static class dataInfo implements KidProguardBean {

        /**
         * Public as well as behind accessors, so it can be assigned directly.
         */
        public String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
