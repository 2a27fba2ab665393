/*
 * Models a list of image items, each with an icon, link, title and several flag-like string
 * fields, together with a style tree for the container, item, title and icon. The model is valid
 * only when the data holds a non-null list with at least one entry. StyleEntity supports copying:
 * it clones itself and then swaps in clones of each non-null child style, so the copy and the
 * original do not share child style objects. The data side has no clone method.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "20013")
public class Cms4Model20013 extends CmsBaseModel {

    private DataEntity data;
    private StyleEntity style;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // Both null checks come first because listOf dereferences data, and size() dereferences
        // the list.
        if (this.data == null || DataEntity.listOf(data) == null) {
            return false;
        }

        // size() is never negative, so this rejects exactly the empty list; a list holding one
        // image passes.
        if (DataEntity.listOf(data).size() <= 0) {
            return false;
        }

        return true;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {
        private List<ImageEntity> list;

        /**
         * Static reader of the list field; passing null throws a NullPointerException.
         */
        public static List<ImageEntity> listOf(DataEntity data) {
            return data.list;
        }

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        public static class ImageEntity {

            private String icon;

            private String link;

            private String title;

            /**
             * isDefault, selected, number, isNewIcon and the other flag-like fields are kept as
             * raw strings; nothing here converts or checks them.
             */
            private String isDefault;

            private String selected;

            private String limitId;

            private String number;

            private String tag;

            private String isNewIcon;

            private String privilegeType;

            public String getIcon() {
                return icon;
            }

            public String getIsDefault() {
                return isDefault;
            }

            /**
             * The accessor names use the spelling Isnewicon while the field is isNewIcon;
             * getIsnewicon and setIsnewicon both read and write that one field.
             */
            public String getIsnewicon() {
                return isNewIcon;
            }

            public String getLimitId() {
                return limitId;
            }

            public String getLink() {
                return link;
            }

            public String getNumber() {
                return number;
            }

            public String getPrivilegeType() {
                return privilegeType;
            }

            public String getSelected() {
                return selected;
            }

            public String getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public void setIsnewicon(String isnewicon) {
                this.isNewIcon = isnewicon;
            }

            public void setLimitId(String limitId) {
                this.limitId = limitId;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPrivilegeType(String privilegeType) {
                this.privilegeType = privilegeType;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Defaults to false and changes only through setInventedItem; no other field here
             * affects it.
             */
            private boolean isInventedItem;

            public boolean isInventedItem() {
                return isInventedItem;
            }

            public void setInventedItem(boolean inventedItem) {
                isInventedItem = inventedItem;
            }

        }

    }

    /**
     * Cloneable so a StyleEntity can be copied and the copy altered without touching the instance
     * it came from.
     */
    public static class StyleEntity implements Cloneable {
        private ContainerStyleEntity container;
        private ItemStyleEntity item;
        private TitleEntity title;
        private IconEntity icon;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public IconEntity getIcon() {
            return icon;
        }

        public ItemStyleEntity getItem() {
            return item;
        }

        public TitleEntity getTitle() {
            return title;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setIcon(IconEntity icon) {
            this.icon = icon;
        }

        public void setItem(ItemStyleEntity item) {
            this.item = item;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            // super.clone() copies the four references as they are, so each non-null child is
            // replaced below by its own clone; a null child stays null in the copy.
            StyleEntity styleEntity = (StyleEntity) super.clone();
            if (container != null) {
                // The container and item copies come from their own clone methods, so how deep
                // those copies go is decided in those classes.
                styleEntity.setContainer(container.clone());
            }
            if (item != null) {
                styleEntity.setItem(item.clone());
            }
            if (title != null) {
                styleEntity.setTitle(title.clone());
            }
            if (icon != null) {
                styleEntity.setIcon(icon.clone());
            }
            return styleEntity;
        }

        /**
         * Holds only a color string and three ints, so the field-by-field copy from Object.clone
         * already gives an independent title style.
         */
        public static class TitleEntity implements Cloneable {

            private String color;

            private int fontSize;

            private int paddingBottom;

            private int paddingTop;

            public String getColor() {
                return color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public int getPaddingBottom() {
                return paddingBottom;
            }

            public int getPaddingTop() {
                return paddingTop;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }

            public void setPaddingBottom(int paddingBottom) {
                this.paddingBottom = paddingBottom;
            }

            public void setPaddingTop(int paddingTop) {
                this.paddingTop = paddingTop;
            }

            @Override
            public TitleEntity clone() throws CloneNotSupportedException {
                return (TitleEntity) super.clone();
            }
        }

        public static class IconEntity implements Cloneable {

            /**
             * 0 when never set; no range check is made.
             */
            private int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            @Override
            public IconEntity clone() throws CloneNotSupportedException {
                return (IconEntity) super.clone();
            }
        }

    }
}
