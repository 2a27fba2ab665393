/*
 * Data holder for module 10020013. It holds a list of icon entries, each with many string
 * attributes and a flag marking it as invented, styled by container padding, a shared item style,
 * a title style and an icon height. isValid needs a non-empty list. StyleEntity supports clone:
 * the copy gets its own TitleEntity and IconEntity, while container and item are copied through
 * their own clone methods.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.activity.model.style.ItemStyleEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "10020013")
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
        // A null data, a null list or a list of size 0 all give false. data is tested first
        // because listOf dereferences its argument.
        return data != null && DataEntity.listOf(data) != null && DataEntity.listOf(data).size() > 0;
    }


    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class StyleEntity implements Cloneable{
        /**
         * container : {"paddingBottom":0,"paddingLeft":0,"paddingRight":0,"paddingTop":0}
         * icon : {"height":100}
         * item : {"bgColor":"#FFF0F0F0","bgColorActive":"#FF0000","bgColorActiveOpacity":"50%","borderColor":"#FFF0F0F0","borderColorActive":"#FF0000","borderColorActiveOpacity":"50%","borderRadius":10,"height":50,"marginBottom":10,"marginLeft":10,"marginRight":10,"marginTop":10,"paddingLeft":10,"paddingRight":10,"width":80}
         * title : {"color":"#FF0000","fontSize":12,"paddingBottom":10,"paddingTop":10}
         */

        private ContainerStyleEntity container;
        /**
         * Uses the shared ItemStyleEntity type. StyleEntity.clone calls its clone and passes the
         * result to setItem, so that type must keep an accessible clone method that returns
         * ItemStyleEntity.
         */
        private ItemStyleEntity item;
        private TitleEntity title;
        /**
         * Holds only a height; there is no width field here.
         */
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
            // Object.clone copies the four reference fields as they are, so at this point the copy
            // still shares every nested style with the original. The steps below replace each
            // non-null one with a fresh clone.
            StyleEntity entity = (StyleEntity) super.clone();
            // Null sub-styles are skipped and stay null in the copy, since calling clone on them
            // would throw.
            if(container!=null){
                entity.setContainer(container.clone());
            }
            if(item!=null){
                entity.setItem(item.clone());
            }
            if(title!=null){
                entity.setTitle(title.clone());
            }
            if(icon!=null){
                entity.setIcon(icon.clone());
            }
            return entity;
        }


        public static class TitleEntity implements Cloneable{
            /**
             * color : #FF0000
             * fontSize : 12
             * paddingBottom : 10
             * paddingTop : 10
             */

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

            /**
             * All fields are a String and ints, so Object.clone's field copy is enough; the String
             * stays shared but cannot be changed.
             */
            @Override
            public TitleEntity clone() throws CloneNotSupportedException {
                return (TitleEntity) super.clone();
            }
        }

        public static class IconEntity implements Cloneable{
            /**
             * height : 100
             */

            private int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            /**
             * A field copy is enough here because the only field is an int height.
             */
            @Override
            public IconEntity clone() throws CloneNotSupportedException {
                return (IconEntity) super.clone();
            }
        }
    }

    public static class DataEntity {

        /**
         * Null until setList; getList and listOf expose this same list.
         */
        private List<ImageEntity> list;

        /**
         * Returns the raw list without a null check on entity, so the argument must be non-null;
         * isValid guards this by testing data first.
         */
        public static List listOf(DataEntity entity) {
            return entity.list;
        }

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        /**
         * Every attribute except inventedItem is a String, including ones named like flags or
         * numbers (selected, isDefault, isnewicon, number). Nothing here parses them, so callers
         * compare or convert the text themselves.
         */
        public static class ImageEntity {
            /**
             * title : 知道了
             */

            private String icon;
            private String link;
            private String title;
            private String selected;
            private String isDefault;
            private String tag;
            private String isnewicon;
            private String number;
            private String limitId;
            private String privilegeType;
            /**
             * Defaults to false when never set; unlike the other attributes it is a boolean, not
             * text.
             */
            private boolean inventedItem; // 是否为虚拟节点

            public String getIcon() {
                return icon;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getIsnewicon() {
                return isnewicon;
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

            public boolean isInventedItem() {
                return inventedItem;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setInventedItem(boolean inventedItem) {
                this.inventedItem = inventedItem;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public void setIsnewicon(String isnewicon) {
                this.isnewicon = isnewicon;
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
        }
    }
}
