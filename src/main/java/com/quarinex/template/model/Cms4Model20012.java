/*
 * Models a message notice: the data carries one info entry with message text and a link, and the
 * style carries only a container style. The model counts as valid only when the data, its info and
 * a non-empty message all exist, and it reports type 1 whatever the inherited type field holds. A
 * visibility flag starts true and changes only through setVisible.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import com.quarinex.template.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "20012")
public class Cms4Model20012 extends CmsBaseModel {

    private DataEntity data;
    private StyleEntity style;
    private boolean isVisible = true;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isValid() {
        if (this.data == null) {
            return false;
        }

        DataEntity.InfoEntity info = DataEntity.infoOf(data);

        if (info == null) {
            return false;
        }

        // TextUtils.isEmpty treats both null and an empty string as empty, so a message of ""
        // fails validation the same as a missing one; the link is not checked at all.
        if (TextUtils.isEmpty(DataEntity.InfoEntity.messageOf(info))) {
            return false;
        }

        return true;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public static class DataEntity {
        private InfoEntity info;

        public static InfoEntity infoOf(DataEntity data) {
            return data.info;
        }

        public InfoEntity getInfo() {
            return info;
        }

        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        public static class InfoEntity {
            private String message;
            private String link;

            /**
             * Reads the field directly, so the argument must not be null.
             */
            public static String messageOf(InfoEntity data) {
                return data.message;
            }

            @Override
            public boolean equals(Object obj) {
                // Two entries are equal when both message and link match. TextUtils.equals counts
                // two nulls as equal, so entries with both fields null equal each other; any
                // argument that is not an InfoEntity, including null, gives false.
                if (obj instanceof InfoEntity) {
                    InfoEntity entity = (InfoEntity) obj;
                    return TextUtils.equals(message, entity.getMessage())
                            && TextUtils.equals(link, entity.getLink());
                }
                return false;
            }

            public String getLink() {
                return link;
            }

            public String getMessage() {
                return message;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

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
