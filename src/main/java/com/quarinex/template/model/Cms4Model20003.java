/*
 * Carousel model for module 20003: a list of image entries with ratio, title and link, plus a
 * container style. It counts as valid only while that list is non-empty. Each entry also serves as
 * an ImageSource, whose getImageUrl returns the same image string as getImage.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.List;

import image.ImageSource;

import module.ModuleTag;

/**
 * 轮播图
 */
@ModuleTag(moduleId = "20003")
public class Cms4Model20003 extends CmsBaseModel {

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
        // A null data object, a null list or an empty list each make the model invalid. The
        // entries themselves are not checked.
        return getData() != null && getData().getList() != null && getData().getList().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {
        private List<ImageEntity> list;

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        /**
         * getImageUrl and getImage read the same field, so setImage updates both views of the
         * entry.
         */
        public static class ImageEntity implements ImageSource {
            private String image;
            private float ratio;
            private String title;
            private String link;

            @Override
            public String getImageUrl() {
                return image;
            }

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public float getRatio() {
                return ratio;
            }

            public String getTitle() {
                return title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Holds only the container style; null is allowed, and nothing here checks it.
     */
    public static class StyleEntity {
        private ContainerStyleEntity container;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }
    }
}
