/*
 * Holds the configuration for CMS module 31207 in three independent branches. Data wraps a Config
 * of start time, end time, image and position strings. Setting holds two flags and a group id, and
 * Style holds the container margins. Every branch is a nullable field with a getter and setter, so
 * callers must null-check each level before descending. The class also overrides the base type
 * with a fixed value, so all instances report the same type whatever their content.
 */
package com.quarinex.module_cms_miniapp.model;

import com.google.gson.annotations.SerializedName;
import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

@ModuleTag(moduleId = "31207")
public class MiniCmsModel31207 extends CmsBaseModel {
    private Data data;
    /**
     * Gson reads and writes this field under the JSON key "setting" rather than the Java name
     * settingX. Renaming the field leaves the wire format unchanged, but editing the annotation
     * changes it.
     */
    @SerializedName("setting")
    private Setting settingX;
    private Style style;

    public Data getData() {
        return data;
    }

    public Setting getSettingX() {
        return settingX;
    }

    public Style getStyle() {
        return style;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSettingX(Setting settingX) {
        this.settingX = settingX;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * The accessors use underscore names while the fields use camel case. Each getter and setter
     * reads or writes the field it pairs with, for example is_enable with enabled.
     */
    public static class Setting {
        /**
         * Both flags are primitive booleans and read false when never set.
         */
        private boolean enabled;
        private boolean allowEdit;
        private String groupId;

        public String get_group_id() {
            return groupId;
        }

        public boolean is_allow_edit() {
            return allowEdit;
        }

        public boolean is_enable() {
            return enabled;
        }

        public void set_allow_edit(boolean allowEdit) {
            this.allowEdit = allowEdit;
        }

        public void set_enable(boolean enabled) {
            this.enabled = enabled;
        }

        public void set_group_id(String groupId) {
            this.groupId = groupId;
        }
    }

    public static class Style {
        private Margin container;

        public Margin getContainer() {
            return container;
        }

        public void setContainer(Margin container) {
            this.container = container;
        }

        /**
         * This has the same shape as the margin holder in the 31036 model but is a separate class,
         * so the two cannot be passed for one another.
         */
        public static class Margin {
            /**
             * Primitive ints, so an unset margin reads 0.
             */
            private int marginBottom;
            private int marginTop;

            public int getMarginBottom() {
                return marginBottom;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public void setMarginBottom(int marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
            }
        }
    }

    public static class Data {

        private Config config;

        public Config getConfig() {
            return config;
        }

        public void setConfig(Config config) {
            this.config = config;
        }

        public static class Config {
            /**
             * Start and end times, image and position are kept as raw strings. This class does no
             * parsing, ordering check or validation, so readers must handle bad or null values
             * themselves.
             */
            private String endTime;
            private String startTime;
            private String image;
            private String position;

            public String getEndTime() {
                return endTime;
            }

            public String getImage() {
                return image;
            }

            public String getPosition() {
                return position;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
