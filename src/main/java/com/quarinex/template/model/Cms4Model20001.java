/*
 * Model for module 20001: a list of image entries plus layout and container styles. splitList
 * numbers every image by its position. Only for layout "1" does it replace the one model with one
 * clone per image, each holding a single-image list. In that case the container's top margin is
 * kept only on the first clone, the bottom margin only on the last, and isFirstItem is set only on
 * the first. clone copies data, setting and style, so the margin and list edits on a clone leave
 * the source model unchanged, while the ImageEntity objects themselves stay shared.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;
import com.quarinex.template.model.style.SettingEntity;

import java.util.ArrayList;
import java.util.List;

import module.ModuleTag;

/**
 * 轮播图,
 * 所有cms中的轮播,
 * 轮播指示图,
 * 热点图展示
 */
@ModuleTag(moduleId = "20001")
public class Cms4Model20001 extends CmsBaseModel implements CmsSplit, Cloneable {

    private DataEntity data;
    private StyleEntity style;
    /**
     * 拆分后是否为第一项
     */
    private boolean isFirstItem = true;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isSplitFirstItem() {
        return isFirstItem;
    }

    /**
     * Valid only with a non-null, non-empty image list.
     */
    @Override
    public boolean isValid() {
        return getData() != null && getData().getList() != null && !getData().getList().isEmpty();
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    /**
     * A missing or empty list returns a one-element list holding this model, unchanged.
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> models = new ArrayList<>();
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            models.add(this);
            return models;
        }
        List<DataEntity.ImageEntity> imageEntities = getData().getList();
        int size = imageEntities.size();
        for (int i = 0; i < size; i++) {
            // Indexes are written on the shared ImageEntity objects, so the source and every clone
            // see each image's original position. This happens even when no split follows.
            imageEntities.get(i).setIndex(i);
        }
        // 只有布局样式1才拆分成单图
        if (!TextUtils.equals(style == null ? null : style.layout, LayoutStyle.layoutStyle1)) {
            models.add(this);
            return models;
        }
        int imageCount = imageEntities.size();

        for (int i = 0; i < imageCount; i++) {
            DataEntity.ImageEntity imageEntity = imageEntities.get(i);
            try {
                ArrayList<DataEntity.ImageEntity> list = new ArrayList<>();
                list.add(imageEntity);
                // Cloning per image gives each copy its own container style, so the margin edits
                // below do not leak into the other copies.
                Cms4Model20001 cloneModel = clone();
                if (cloneModel.getStyle() != null && cloneModel.getStyle().getContainer() != null) {
                    ContainerStyleEntity container = cloneModel.getStyle().getContainer();
                    // Worked case: 3 images with container top 10 and bottom 20 give image 0 a top
                    // of 10 and bottom 0, image 1 a top of 0 and bottom 0, and image 2 a top of 0
                    // and bottom 20. A single image keeps both margins.
                    if (i == 0 && imageCount > 1) {
                        container.setMarginBottom(0);
                    }
                    container.setMarginTop(i == 0 ? container.getMarginTop() : 0);
                    container.setMarginBottom(i == imageCount - 1 ? container.getMarginBottom() : 0);
                }
                // Data was copied shallowly, so setList replaces only the clone's list reference
                // and the source list stays whole.
                cloneModel.getData().setList(list);
                cloneModel.isFirstItem = i == 0;
                models.add(cloneModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return models;
    }


    @Override
    public Cms4Model20001 clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; data, the inherited setting and style are then
        // replaced with their own copies.
        Cms4Model20001 model = (Cms4Model20001) super.clone();

        if (data != null) {
            model.setData(data.clone());
        }
        SettingEntity setting = this.setting;
        if (setting != null) {
            model.setSetting(setting.clone());
        }
        if (style != null) {
            model.setStyle(style.clone());
        }
        return model;
    }

    /**
     * Layout string and container and item styles. clone copies container and item so each split
     * model can change its margins on its own.
     */
    public static class StyleEntity implements Cloneable {
        private String layout;
        private int fixedHeight;
        private ContainerStyleEntity container;
        private ItemStyleEntity item;

        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            StyleEntity styleEntity = (StyleEntity) super.clone();

            styleEntity.setContainer(container == null ? null : container.clone());
            styleEntity.setItem(item == null ? null : item.clone());

            return styleEntity;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public int getFixedHeight() {
            return fixedHeight;
        }

        public ItemStyleEntity getItem() {
            return item;
        }

        public String getLayout() {
            return layout;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setFixedHeight(int fixedHeight) {
            this.fixedHeight = fixedHeight;
        }

        public void setItem(ItemStyleEntity item) {
            this.item = item;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }
    }

    /**
     * Layout codes compared against StyleEntity.layout; here only layoutStyle1 changes behaviour,
     * since it enables splitting.
     */
    public static class LayoutStyle {
        public static final String layoutStyle1 = "1";
        public static final String layoutStyle2 = "2";
        public static final String layoutStyle3 = "3";
        public static final String layoutStyle4 = "4";
        public static final String layoutStyle5 = "5";
        public static final String layoutStyle6 = "6";
        public static final String layoutStyle7 = "7";
        public static final String layoutStyle8 = "8";
        public static final String layoutStyle9 = "9";
    }

    public static class DataEntity implements Cloneable {
        private List<ImageEntity> list;

        @Override
        public DataEntity clone() throws CloneNotSupportedException {
            // Shallow copy: the clone shares the image list until setList gives it a new one.
            return (DataEntity) super.clone();
        }

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        /**
         * One image entry; index is filled in by splitList with its position in the original list.
         */
        public static class ImageEntity implements Cloneable {
            private String image;
            private float ratio;
            private String title;
            private String link;
            private String style;
            private int width;
            private int height;
            private int originWidth;
            private int originHeight;
            private int index;

            public int getHeight() {
                return height;
            }

            public String getImage() {
                return image;
            }

            public int getIndex() {
                return index;
            }

            public String getLink() {
                return link;
            }

            /**
             * Returns the int field widened to float.
             */
            public float getOriginHeight() {
                return originHeight;
            }

            public int getOriginWidth() {
                return originWidth;
            }

            public float getRatio() {
                return ratio;
            }

            public String getStyle() {
                return style;
            }

            public String getTitle() {
                return title;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setOriginHeight(int originHeight) {
                this.originHeight = originHeight;
            }

            public void setOriginWidth(int originWidth) {
                this.originWidth = originWidth;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
