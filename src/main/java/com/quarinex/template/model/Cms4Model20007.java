/*
 * Holds one module's payload (a list of text and link items) and its style settings (five color
 * strings plus a container style), and reports the module as valid only when it has at least one
 * item. The selected position is a plain int that callers set and read; it starts at 0, and
 * nothing here bounds it against the size of the item list. getType always answers TYPE_NINE
 * rather than the inherited type field.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "20007")
public class Cms4Model20007 extends CmsBaseModel {

    private int selectedPosition;
    private DataEntity data;
    private StyleEntity style;

    @Override
    public int getType() {
        // Fixed at TYPE_NINE (9), so a value stored through setType on the base class has no
        // effect on what this model reports.
        return CmsModel.TYPE_NINE;
    }

    public DataEntity getData() {
        return data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // Checked first because listOf reads data.list directly and would throw a
        // NullPointerException on null data.
        if (this.data == null) {
            return false;
        }
        List<DataEntity.ItemEntity> list = DataEntity.listOf(data);
        // A present but empty list is rejected the same as a missing one: a list of size 0 gives
        // false, and size 1 gives true.
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {
        /**
         * Static twin of getList that reads the field directly; the caller must pass a non-null
         * DataEntity.
         */
        public static List<ItemEntity> listOf(DataEntity data) {
            return data.list;
        }

        private List<ItemEntity> list;

        public List<ItemEntity> getList() {
            return list;
        }

        public void setList(List<ItemEntity> list) {
            this.list = list;
        }

        public static class ItemEntity {
            private String text;

            private String link;

            public String getLink() {
                return link;
            }

            public String getText() {
                return text;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setText(String text) {
                this.text = text;
            }

        }

    }

    /**
     * Groups the color settings in BaseStyleEntity with the shared container style; either stays
     * null until its setter is called.
     */
    public static class StyleEntity {
        private BaseStyleEntity baseStyle;
        private ContainerStyleEntity container;


        public BaseStyleEntity getBaseStyle() {
            return baseStyle;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setBaseStyle(BaseStyleEntity baseStyle) {
            this.baseStyle = baseStyle;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        /**
         * All five colors are kept as raw strings; nothing here parses them or checks their
         * format.
         */
        public static class BaseStyleEntity {
            private String color;
            private String activeColor;
            private String activeBackgroundColor;
            private String dropdownColor;
            private String dropdownActiveColor;


            public String getActiveBackgroundColor() {
                return activeBackgroundColor;
            }

            public String getActiveColor() {
                return activeColor;
            }

            public String getColor() {
                return color;
            }

            public String getDropdownActiveColor() {
                return dropdownActiveColor;
            }

            public String getDropdownColor() {
                return dropdownColor;
            }

            public void setActiveBackgroundColor(String activeBackgroundColor) {
                this.activeBackgroundColor = activeBackgroundColor;
            }

            public void setActiveColor(String activeColor) {
                this.activeColor = activeColor;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDropdownActiveColor(String dropdownActiveColor) {
                this.dropdownActiveColor = dropdownActiveColor;
            }

            public void setDropdownColor(String dropdownColor) {
                this.dropdownColor = dropdownColor;
            }
        }

    }
}
