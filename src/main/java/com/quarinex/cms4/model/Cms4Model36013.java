/*
 * Models module 36013 and maps it onto Cms4Model20013 so that model's rendering can be reused.
 * convert builds a new 20013 model and copies over the id, module id, index and image list. It
 * then rebuilds the style with a fixed column count and fills in defaults for missing parts. Data
 * also holds a header, which convert does not copy.
 */
package com.quarinex.cms4.model;

import android.text.TextUtils;

import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import java.util.List;

import module.ModuleTag;

/**
 * 复用20013样式
 */
@ModuleTag(moduleId = "36013")
public class Cms4Model36013 extends CmsBaseModel {

    private Data data;
    private Cms4Model20013.StyleEntity style;

    /**
     * Returns a new model on each call. The image list and the icon, item and title objects are
     * passed by reference, so the result shares them with this model.
     */
    public Cms4Model20013 convert() {
        Cms4Model20013 model = new Cms4Model20013();
        Cms4Model20013.DataEntity dataEntity = new Cms4Model20013.DataEntity();
        // With null data, the DataEntity is still set on the model, but its list is never
        // assigned.
        if (null != data) {
            dataEntity.setList(data.getList());
        }
        model.set_id(get_id());
        model.setModuleId(getModuleId());
        model.setIndex(getIndex());
        model.setData(dataEntity);
        Cms4Model20013.StyleEntity styleEntity = new Cms4Model20013.StyleEntity();
        // With a null style, the result gets an empty StyleEntity with no container and no column
        // count.
        if (null != style) {
            ContainerStyleEntity container = new ContainerStyleEntity();
            // The column count is fixed at 4 whatever the incoming style holds.
            container.setColumn(4);
            if (null != style.getContainer()) {
                container.setBackgroundColor(style.getContainer().getBackgroundColor());
                container.setBackgroundImage(style.getContainer().getBackgroundImage());
                container.setColor(style.getContainer().getColor());
                container.setHeight(style.getContainer().getHeight());
                container.setBottom(style.getContainer().getBottom());
            } else {
                // A style without a container still gets a white one, so the result always has a
                // container whenever style is present.
                container.setBackgroundColor("#FFFFFF");
            }
            styleEntity.setContainer(container);
            Cms4Model20013.StyleEntity.IconEntity icon = style.getIcon();
            // A missing icon, item or title is replaced by a fresh default object, so the
            // converted style never holds null for these parts.
            styleEntity.setIcon(icon == null ? new Cms4Model20013.StyleEntity.IconEntity() : icon);
            ItemStyleEntity flatItemEntity = style.getItem();
            if (null == flatItemEntity) {
                flatItemEntity = new ItemStyleEntity();
            }
            styleEntity.setItem(flatItemEntity);
            Cms4Model20013.StyleEntity.TitleEntity title = style.getTitle();
            styleEntity.setTitle(title == null ? new Cms4Model20013.StyleEntity.TitleEntity() : title);
        }
        model.setStyle(styleEntity);
        return model;
    }

    public Data getData() {
        return data;
    }

    public Cms4Model20013.StyleEntity getStyle() {
        return style;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Cms4Model20013.StyleEntity style) {
        this.style = style;
    }

    public static class Data {
        private List<Cms4Model20013.DataEntity.ImageEntity> list;
        private Header header;

        public Header getHeader() {
            return header;
        }

        public List<Cms4Model20013.DataEntity.ImageEntity> getList() {
            return list;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public void setList(List<Cms4Model20013.DataEntity.ImageEntity> list) {
            this.list = list;
        }


        public static class Header {

            private String title;
            private String subTitle;
            private String link;

            public String getLink() {
                return link;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns true only when title, subtitle and link are all null or empty; any one
             * non-empty field makes the header valid.
             */
            public boolean isInVaildHead() {
                return TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle) && TextUtils.isEmpty(link);
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
