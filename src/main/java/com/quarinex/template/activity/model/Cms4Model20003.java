/*
 * Model for module 10020003, which holds a list of linked, titled images with a ratio, plus a
 * container style and a layout string. It counts as valid only when the list has at least one
 * image, and each image serves as an ImageSource whose URL is its image field. Unlike
 * Cms4Model20001, it has no split or clone logic, so the list is always kept as a single model.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import java.util.List;

import image.ImageSource;

import module.ModuleTag;

@ModuleTag(moduleId = "10020003")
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
        // A null data object, a null list and an empty list are all invalid.
        return getData() != null && getData().getList() != null
                && getData().getList().size() > 0;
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

        public static class ImageEntity implements ImageSource {

            private String link;
            private String image;
            private String title;
            private float ratio; //宽高比值

            public String getImage() {
                return image;
            }

            /**
             * Returns the same field as getImage, so image loaders and direct callers always see
             * the same URL.
             */
            @Override
            public String getImageUrl() {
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

    public static class StyleEntity {
        private ContainerStyleEntity container;
        /**
         * Defaults to "1" when no layout is set.
         */
        private String layout = "1";

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public String getLayout() {
            return layout;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }
    }
}
