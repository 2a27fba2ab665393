/*
 * Holds the content for the module tagged 51001: a data block with a title and a list of items,
 * plus a style block whose container carries colour strings, a column value and a title-hidden
 * value. Values are set and read through plain accessors, and only isValid and the two boolean
 * helpers derive anything from them. isValid judges the model by its item list alone, so a model
 * with a title but no items counts as invalid. The style block plays no part in that check.
 */
package com.quarinex.tool.model;

import android.text.TextUtils;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

import java.util.List;

@ModuleTag(moduleId = "51001")
public class CmsModel51001 extends CmsBaseModel {
    /**
     * Null until setData is called; isValid treats a null data block the same as a missing or
     * empty item list.
     */
    private CmsData2 data;
    private Style style;

    public CmsData2 getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // False when data is null, when its list is null or when the list has no elements; a list
        // holding even one element, whatever it contains, makes it true.
        return !(getData() == null || getData() == null
                || getData().getList() == null || getData().getList().isEmpty());
    }

    public void setData(CmsData2 data) {
        this.data = data;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Wraps a single ColorStyle under container; nothing here supplies defaults, so an absent
     * container leaves getContainer returning null.
     */
    public static class Style {

        private ColorStyle container;

        public ColorStyle getContainer() {
            return container;
        }

        public void setContainer(ColorStyle container) {
            this.container = container;
        }

        /**
         * Colours and the column value are kept as raw strings and are never parsed or checked in
         * this class, so a malformed colour or a non-numeric column value reaches whoever reads it
         * unchanged.
         */
        public static class ColorStyle {
            private String cellTitleColor;
            private String sectionTitleColor;
            private String selectTitleColor;
            private String normalTitleColor;
            private String colum;//列数
            private String titleHidden;
            private boolean flag;
            public String getCellTitleColor() {
                return cellTitleColor;
            }

            public String getColum() {
                return colum;
            }

            public String getNormalTitleColor() {
                return normalTitleColor;
            }

            public String getSectionTitleColor() {
                return sectionTitleColor;
            }

            public String getSelectTitleColor() {
                return selectTitleColor;
            }

            public String getTitleHidden() {
                return titleHidden;
            }
            public boolean isTitleHidden(){
                return !TextUtils.isEmpty(titleHidden)&&titleHidden.equals("0");
            }

            public void setCellTitleColor(String cellTitleColor) {
                this.cellTitleColor = cellTitleColor;
            }

            public void setColum(String colum) {
                this.colum = colum;
            }

            public void setNormalTitleColor(String normalTitleColor) {
                this.normalTitleColor = normalTitleColor;
            }

            public void setSectionTitleColor(String sectionTitleColor) {
                this.sectionTitleColor = sectionTitleColor;
            }

            public void setSelectTitleColor(String selectTitleColor) {
                this.selectTitleColor = selectTitleColor;
            }

            public void setTitleHidden(String titleHidden) {
                this.titleHidden = titleHidden;
            }

        }
    }

    /**
     * Title and item list for the module; getList returns the stored list itself, so elements
     * added or removed through it change what isValid reports.
     */
    public static class CmsData2 {
        private String title;
        private List<CmsItem> list;

        public List<CmsItem> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<CmsItem> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of the module list; every field is a string stored exactly as given, and
         * number is not converted to a numeric type here.
         */
        public static class CmsItem {
            private String id;
            private String image;
            private String link;
            private String select;
            private String title;
            private String number;//标签数据量

            private boolean flag;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public String getNumber() {
                return number;
            }

            public String getSelect() {
                return select;
            }

            public String getTitle() {
                return title;
            }

            /**
             * True only when select equals "1" exactly; null, the empty string, "true" or " 1" all
             * give false, and the isEmpty check keeps a null select from reaching equals.
             */
            public boolean isSelected() {
                return !TextUtils.isEmpty(select) && select.equals("1");
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
