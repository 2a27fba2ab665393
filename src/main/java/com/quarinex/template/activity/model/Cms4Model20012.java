/*
 * Data holder for module 10020012. It carries one info entry (a message and a link), container
 * padding, and a visibility flag that starts true and can be toggled by callers. isValid accepts
 * the model only when a non-empty message is present, and InfoEntity compares entries by their
 * message and link text.
 */
package com.quarinex.template.activity.model;

import android.text.TextUtils;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "10020012")
public class Cms4Model20012 extends CmsBaseModel {

    private StyleEntity style;
    private DataEntity data;
    /**
     * Starts true, so a new model counts as visible until setVisible(false) is called. It is
     * separate from the base class's setting-driven isEnable.
     */
    private boolean isVisible = true;

    @Override
    public int getType() {
        return 1;
    }

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // Tests data, then info, then the message, using the static helpers. TextUtils.isEmpty
        // treats both null and a zero-length string as empty, so such a message makes the model
        // invalid, while a missing link has no effect.
        return data != null && DataEntity.infoOf(data) != null && !TextUtils.isEmpty(DataEntity.InfoEntity.messageOf(DataEntity.infoOf(data)));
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

    public static class StyleEntity {
        /**
         * container : {"paddingBottom":50,"paddingLeft":30,"paddingRight":30,"paddingTop":50}
         */

        private ContainerStyleEntity container;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

    }

    public static class DataEntity {

        private InfoEntity info;

        public static InfoEntity infoOf(DataEntity entity) {
            return entity.info;
        }

        public InfoEntity getInfo() {
            return info;
        }

        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        public static class InfoEntity {
            /**
             * message : 通知内容
             */

            private String link;
            private String message;


            public static String messageOf(InfoEntity entity) {
                return entity.message;
            }

            @Override
            public boolean equals(Object o) {
                // Two entries are equal when both message and link match. TextUtils.equals treats
                // two nulls as equal, so entries with the same message and null links compare
                // equal. Any argument that is not an InfoEntity, including null, gives false.
                boolean isEquals = false;
                if (o instanceof InfoEntity) {
                    InfoEntity info = (InfoEntity) o;
                    if (TextUtils.equals(message, info.getMessage())
                            && TextUtils.equals(link, info.getLink())) {
                        isEquals = true;
                    }
                }
                return isEquals;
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
}
