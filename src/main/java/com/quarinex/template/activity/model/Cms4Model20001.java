/*
 * Model for module 10020001, which holds a list of images and a style. When the style layout is
 * "1", splitList turns it into one cloned model per image and adjusts container margins so that
 * the group keeps a single outer top and bottom gap. For any other layout, or when there is no
 * style, it returns itself unsplit. clone copies the data wrapper, setting and style so that each
 * piece's margins and list can change without touching the source model.
 */
package com.quarinex.template.activity.model;

import android.text.TextUtils;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.activity.model.style.ItemStyleEntity;
import com.quarinex.template.activity.model.style.SettingEntity;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;
import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "10020001")
public class Cms4Model20001 extends CmsBaseModel
        implements
            CmsSplit,
            Cloneable {
    /**
     * True by default; after a split, only piece 0 keeps it true.
     */
    private boolean isFirstItem = true;
    private DataEntity data;

    private StyleEntity style;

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
     * Requires at least one image in the list.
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
     * Returns a list holding this model itself when there is no image list or the layout is not
     * "1". Otherwise it holds one model per image that cloned without error, in list order.
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> arr = new ArrayList<>();
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            // 单个模型
            arr.add(this);
            return arr;
        }
        List<DataEntity.ImageEntity> images = getData().getList();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            // Each image receives its index in the original list. Split pieces hold these same
            // image objects, so each piece still knows its place in the group.
            images.get(i).setIndex(i);
        }
        // A missing style is treated as a layout other than "1" and keeps the model whole.
        if (style == null || !TextUtils.equals(style.layout, LayoutStyle.LAYOUT_1)) {
            arr.add(this);
            return arr;
        } else {
            // 拆分成多个模型
            int size1 = images.size();
            for (int i = 0; i < size1; i++) {
                DataEntity.ImageEntity imageEntity = images.get(i);
                try {
                    ArrayList<DataEntity.ImageEntity> imageEntities = new ArrayList<>();
                    imageEntities.add(imageEntity);
                    // Every piece is cloned from this unsplit model, so each one starts from the
                    // original margins before they are changed.
                    Cms4Model20001 model = this.clone();
                    if (model.getStyle() != null && model.getStyle().getContainer() != null) {
                        ContainerStyleEntity containerStyleEntity = model.getStyle().getContainer();
                        // Piece 0 loses its bottom margin and later pieces lose their top margin,
                        // so the group keeps one top and one bottom gap. With a single image, the
                        // piece keeps both margins.
                        if (i == 0 && i != size1 - 1) {
                            containerStyleEntity.setMarginBottom(0);
                        }
                        // For example, with 3 images, marginTop 10 and marginBottom 20, the pieces
                        // end up as 10/0, 0/0 and 0/20.
                        containerStyleEntity.setMarginTop(
                                i == 0 ? containerStyleEntity.getMarginTop() : 0);
                        containerStyleEntity.setMarginBottom(
                                i == size1 - 1 ? containerStyleEntity.getMarginBottom() : 0);
                    }
                    // DataEntity.clone is shallow, but the piece's list is replaced rather than
                    // edited, so the source model's list is left unchanged.
                    model.getData().setList(imageEntities);
                    model.isFirstItem = i == 0;
                    arr.add(model);
                } catch (Exception e) {
                    // A piece whose clone fails is left out, so the result can hold fewer models
                    // than there are images.
                    e.printStackTrace();
                }
            }
        }
        return arr;
    }

    /**
     * super.clone copies fields shallowly, and data, setting and style are then replaced with
     * their own clones when they are non-null.
     */
    @Override
    public Cms4Model20001 clone() throws CloneNotSupportedException {
        Cms4Model20001 object20001 = (Cms4Model20001) super.clone();
        if (this.data != null) {
            object20001.setData(this.data.clone());
        }
        if (this.setting != null) {
            object20001.setSetting(this.setting.clone());
        }
        if (this.style != null) {
            object20001.setStyle(this.style.clone());
        }
        return object20001;
    }

    /**
     * Its clone shares the same list object, so callers that need a separate list must set a new
     * one, as splitList does.
     */
    public static class DataEntity implements Cloneable {

        private List<ImageEntity> list;

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        @Override
        public DataEntity clone() throws CloneNotSupportedException {
            return (DataEntity) super.clone();
        }

        public static class ImageEntity implements Cloneable {

            private int width;
            private int height;
            private String image;
            private String link;
            private String title;
            /**
             * Written by splitList as the image's position in the unsplit list.
             */
            private int index;
            private String style;
            private int originWidth;
            private int originHeight;
            private float ratio; //宽高比值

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

    public static class StyleEntity implements Cloneable {
        private String layout;
        private ContainerStyleEntity container;
        private int fixedHeight;
        private ItemStyleEntity item;

        /**
         * Layout and fixedHeight are copied by super.clone, while the container and item styles
         * are cloned so that margin changes on a piece do not reach the source.
         */
        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            StyleEntity entity = (StyleEntity) super.clone();
            // A null container or item stays null in the clone.
            if (this.container != null) {
                entity.setContainer(this.container.clone());
            }
            if (this.item != null) {
                entity.setItem(this.item.clone());
            }
            return entity;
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
     * Of these values, splitList compares only against LAYOUT_1.
     */
    public static class LayoutStyle {
        public static final String LAYOUT_1 = "1";
        public static final String LAYOUT_2 = "2";
        public static final String LAYOUT_3 = "3";
        public static final String LAYOUT_4 = "4";
        public static final String LAYOUT_5 = "5";
        public static final String LAYOUT_6 = "6";
        public static final String LAYOUT_7 = "7";
        public static final String LAYOUT_8 = "8";
        public static final String LAYOUT_9 = "9";
    }
}
