/*
 * Data holder for module 10020007. It pairs a list of link/text items with style colors for base,
 * active and dropdown states, container padding, and a selectedPosition index that callers store
 * and read back. getType reports a fixed constant. isValid requires a non-empty item list, which
 * it reads through the static DataEntity.listOf helper. No method here compares selectedPosition
 * with the list, so keeping it within the list's range is up to whoever calls setSelectedPosition.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "10020007")
public class Cms4Model20007 extends CmsBaseModel {

    private StyleEntity style;
    private DataEntity data;
    /**
     * Defaults to 0 and is only stored, with no bounds check against the list size. For example, a
     * value of 5 on a 3-item list is kept as is.
     */
    private int selectedPosition;

    @Override
    public int getType() {
        // Fixed constant that ignores the base class's settable type field, so calling setType
        // does not change what this model reports.
        return 9;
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
        // listOf is called twice, and both calls read the same field. A null data short-circuits
        // first, and an empty list gives false. isEmpty is called on the raw List that listOf
        // returns.
        return data != null && DataEntity.listOf(data) != null && !DataEntity.listOf(data).isEmpty();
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

    public static class StyleEntity {


        /**
         * baseStyle : {"activeBackgroundColor":"#FFFFFFFF","activeColor":" #FF0000","color":"#FF999999","dropdownActiveColor":"#FF333333","dropdownColor":"#FF666666"}
         * container : {"paddingBottom":40,"paddingLeft":30,"paddingRight":30,"paddingTop":60}
         */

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

        public static class BaseStyleEntity {
            /**
             * activeBackgroundColor : #FFFFFFFF
             * activeColor :  #FF0000
             * color : #FF999999
             * dropdownActiveColor : #FF333333
             * dropdownColor : #FF666666
             */

            private String activeBackgroundColor;
            private String activeColor;
            private String color;
            private String dropdownActiveColor;
            private String dropdownColor;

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

    public static class DataEntity {
        /**
         * Null until set; getList and listOf both hand out this same list instance.
         */
        private List<ItemEntity> list;

        /**
         * Static accessor that returns the raw, untyped list field. The caller must pass a
         * non-null entity because entity.list would throw on null, which is why isValid tests data
         * first.
         */
        public static List listOf(DataEntity entity) {
            return entity.list;
        }

        public List<ItemEntity> getList() {
            return list;
        }

        public void setList(List<ItemEntity> list) {
            this.list = list;
        }

        public static class ItemEntity {
            /**
             * link : 链接
             * text : 标题
             */

            private String link;
            private String text;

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
}
