/*
 * Data holder for module 10031213: a list of image entries, each with a normal icon, a selected
 * icon, a link and a selected flag, plus container padding. It extends the CmsBaseModel from the
 * template.model package and reports a fixed type through getType. It counts as valid only with a
 * non-empty list.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.ArrayList;

import module.ModuleTag;

@ModuleTag(moduleId = "10031213")
public class Cms4Model31213 extends CmsBaseModel{

    private DataEntity data;
    private StyleEntity style;
    /**
     * Public, with no accessor, and written directly by callers; nothing in this class reads or
     * sets it.
     */
    public String pageUrl;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // data is tested before listOf because listOf reads entity.list without a null check; a
        // null or empty list gives false.
        return data != null && DataEntity.listOf(data) != null && DataEntity.listOf(data).size()>0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    @Override
    public int getType() {
        return 3;
    }

    public static class StyleEntity implements Cloneable{
        /**
         * container : {"paddingBottom":0,"paddingLeft":0,"paddingRight":0,"paddingTop":0}
         */

        private ContainerStyleEntity container;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            // Only the container is copied, through its own clone; when it is null, the copy keeps
            // null.
            StyleEntity entity = (StyleEntity) super.clone();
            if(container!=null){
                entity.setContainer(container.clone());
            }
            return entity;
        }
    }

    public static class DataEntity {
        /**
         * Declared as ArrayList rather than List, so setList accepts only ArrayList instances.
         */
        private ArrayList<ImageEntity> list;
        public static ArrayList listOf(DataEntity entity) {
            return entity.list;
        }


        public ArrayList<ImageEntity> getList() {
            return list;
        }

        public void setList(ArrayList<ImageEntity> list) {
            this.list = list;
        }

        public static class ImageEntity {

            private String icon;
            private String iconSelected;
            private String link;
            /**
             * Per-entry flag, read and written through isIsSelected and setIsSelected. It reads
             * false until setIsSelected(true) is called.
             */
            private boolean isSelected;

            public String getIcon() {
                return icon;
            }

            public String getIconSelected() {
                return iconSelected;
            }

            public String getLink() {
                return link;
            }

            public boolean isIsSelected() {
                return isSelected;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIconSelected(String iconSelected) {
                this.iconSelected = iconSelected;
            }

            public void setIsSelected(boolean selected) {
                isSelected = selected;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
