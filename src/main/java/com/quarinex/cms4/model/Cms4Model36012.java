/*
 * Models module 36012 as a list of rows plus one shared Style. Each row has a title, subtitle,
 * image, link and accessory fields. Style groups container, image, divider, text and accessory
 * sub-styles, and its clone copies each present sub-style so a copy can be edited without touching
 * the original. Sizes are stored as strings. Getters turn them into integers and return 0 whenever
 * the text is missing or not a whole number, so renderers never see a parse error.
 */
package com.quarinex.cms4.model;

import com.quarinex.template.model.CmsBaseModel;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "36012")
public class Cms4Model36012 extends CmsBaseModel {
    private Style style;
    /**
     * Stays null until setData. The list reference is stored as given, so later changes to the
     * caller's list show here.
     */
    private List<ListItem> data;

    public List<ListItem> getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }

    public void setData(List<ListItem> data) {
        this.data = data;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * A shallow clone is enough because every field is an immutable String, so the copy shares
     * nothing that can change.
     */
    public static class ListItem implements Cloneable {
        private String title;
        private String subTitle;
        private String image;
        private String link;
        private String leftLineColor;
        private String accessoryImage;
        /**
         * Kept as a string; this class never parses it into a boolean.
         */
        private String accessoryHidden;

        @Override
        public ListItem clone() throws CloneNotSupportedException {
            return (ListItem) super.clone();
        }

        public String getAccessoryHidden() {
            return accessoryHidden;
        }

        public String getAccessoryImage() {
            return accessoryImage;
        }

        public String getImage() {
            return image;
        }

        public String getLeftLineColor() {
            return leftLineColor;
        }

        public String getLink() {
            return link;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setAccessoryHidden(String accessoryHidden) {
            this.accessoryHidden = accessoryHidden;
        }

        public void setAccessoryImage(String accessoryImage) {
            this.accessoryImage = accessoryImage;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLeftLineColor(String leftLineColor) {
            this.leftLineColor = leftLineColor;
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

    public static class Placeholder {

    }

    /**
     * Sub-styles may be null, and the getters hand out the stored objects themselves rather than
     * copies.
     */
    public static class Style implements Cloneable {
        private ContainerStyle container;
        private ImageStyle image;
        private DividerStyle divider;
        private TextStyle text;
        private AccessoryStyle accessory;

        @Override
        public Style clone() throws CloneNotSupportedException {
            // super.clone copies the five sub-style references as they are. The checks below swap
            // each present one for its own clone and leave absent ones null.
            Style clone = (Style) super.clone();
            // Without these per-field clones, the copy and the original would share sub-style
            // objects, and a setter on one would change the other.
            if(null!=container){
                clone.setContainer(container.clone());
            }
            if(null!=text){
                clone.setText(text.clone());
            }
            if(null!=divider){
                clone.setDivider(divider.clone());
            }
            if(null!=accessory){
                clone.setAccessory(accessory.clone());
            }
            if(null!=image){
                clone.setImage(image.clone());
            }
            return clone;
        }

        /**
         * Each sub-style's clone is shallow, which suffices because all of its fields are Strings.
         */
        public static class AccessoryStyle implements Cloneable {
            private String height;
            private String width;
            /**
             * This paddingLeft is independent of the fields of the same name in ContainerStyle and
             * TextStyle.
             */
            private String paddingLeft;

            @Override
            public AccessoryStyle clone() throws CloneNotSupportedException {
                return (AccessoryStyle) super.clone();
            }

            /**
             * Parses height as a base-10 int: "24" gives 24 and "-4" gives -4. Null, "", "24.5"
             * and "24px" throw, and the catch returns 0. The result is boxed into an Integer.
             */
            public Integer getHeight() {
                try {
                    return Integer.parseInt(height);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getPaddingLeft() {
                try {
                    return Integer.parseInt(paddingLeft);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getWidth() {
                try {
                    return Integer.parseInt(width);
                } catch (Exception e) {
                    return 0;
                }
            }

            /**
             * Setters store the raw string. Invalid text is only noticed, and mapped to 0, when
             * the matching getter runs.
             */
            public void setHeight(String height) {
                this.height = height;
            }

            public void setPaddingLeft(String paddingLeft) {
                this.paddingLeft = paddingLeft;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        public static class DividerStyle implements Cloneable {
            private String color;
            private String left;

            @Override
            public DividerStyle clone() throws CloneNotSupportedException {
                return (DividerStyle) super.clone();
            }

            /**
             * Returns the raw string, unlike left, which is parsed.
             */
            public String getColor() {
                return color;
            }

            /**
             * A left of "16" gives 16. Anything that is not a whole number, including null, gives
             * 0.
             */
            public Integer getLeft() {
                try {
                    return Integer.parseInt(left);
                } catch (Exception e) {
                    return 0;
                }
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setLeft(String left) {
                this.left = left;
            }

        }

        /**
         * Container sizes follow the same parse-or-0 rule, so a missing margin and an explicit "0"
         * look the same to callers.
         */
        public static class ContainerStyle implements Cloneable {
            private String height;
            private String backgroundColor;
            private String paddingLeft;
            private String paddingRight;
            private String marginTop;
            private String marginBottom;

            @Override
            public ContainerStyle clone() throws CloneNotSupportedException {
                return (ContainerStyle) super.clone();
            }

            /**
             * Returned unparsed, so a null or invalid color reaches the caller as stored.
             */
            public String getBackgroundColor() {
                return this.backgroundColor;
            }

            /**
             * Values beyond int range, such as "3000000000", also land in the catch and give 0.
             */
            public Integer getHeight() {
                try {
                    return Integer.parseInt(this.height);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getMarginBottom() {
                try {
                    return Integer.parseInt(this.marginBottom);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getMarginTop() {
                try {
                    return Integer.parseInt(this.marginTop);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getPaddingLeft() {
                try {
                    return Integer.parseInt(this.paddingLeft);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getPaddingRight() {
                try {
                    return Integer.parseInt(this.paddingRight);
                } catch (Exception e) {
                    return 0;
                }
            }


            public void setBackgroundColor(String str) {
                this.backgroundColor = str;
            }

            public void setHeight(String str) {
                this.height = str;
            }

            public void setMarginBottom(String str) {
                this.marginBottom = str;
            }

            public void setMarginTop(String str) {
                this.marginTop = str;
            }

            public void setPaddingLeft(String str) {
                this.paddingLeft = str;
            }

            public void setPaddingRight(String str) {
                this.paddingRight = str;
            }

        }

        /**
         * Width, height and corner radius are parsed independently, so one bad value zeroes only
         * that getter's result.
         */
        public static class ImageStyle implements Cloneable {
            private String height;
            private String cornerRadius;
            private String width;

            @Override
            public ImageStyle clone() throws CloneNotSupportedException {
                return (ImageStyle) super.clone();
            }

            /**
             * Returns a primitive int, unlike the other size getters, though it follows the same
             * parse-or-0 rule.
             */
            public int getCornerRadius() {
                try {
                    return Integer.parseInt(cornerRadius);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getHeight() {
                try {
                    return Integer.parseInt(this.height);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getWidth() {
                try {
                    return Integer.parseInt(this.width);
                } catch (Exception e) {
                    return 0;
                }
            }

            public void setCornerRadius(String cornerRadius) {
                this.cornerRadius = cornerRadius;
            }

            public void setHeight(String str) {
                this.height = str;
            }

            public void setWidth(String str) {
                this.width = str;
            }
        }

        /**
         * font and subFont are parsed like sizes, while textColor and subTextColor are returned as
         * stored.
         */
        public static class TextStyle implements Cloneable {
            private String font;
            private String textColor;
            private String subFont;
            private String subTextColor;
            private String paddingLeft;

            @Override
            public TextStyle clone() throws CloneNotSupportedException {
                return (TextStyle) super.clone();
            }

            /**
             * A font of "14" gives 14. A null or non-numeric font gives 0, which cannot be told
             * apart from an explicit "0".
             */
            public Integer getFont() {
                try {
                    return Integer.parseInt(this.font);
                } catch (Exception e) {
                    return 0;
                }
            }

            public Integer getPaddingLeft() {
                try {
                    return Integer.parseInt(this.paddingLeft);
                } catch (Exception e) {
                    return 0;
                }
            }

            /**
             * Parsed separately from font, so a valid font with an invalid subFont yields that
             * font and 0.
             */
            public Integer getSubFont() {
                try {
                    return Integer.parseInt(this.subFont);
                } catch (Exception e) {
                    return 0;
                }
            }

            public String getSubTextColor() {
                return this.subTextColor;
            }

            public String getTextColor() {
                return this.textColor;
            }

            public void setFont(String str) {
                this.font = str;
            }

            public void setPaddingLeft(String str) {
                this.paddingLeft = str;
            }

            public void setSubFont(String str) {
                this.subFont = str;
            }

            public void setSubTextColor(String str) {
                this.subTextColor = str;
            }

            public void setTextColor(String str) {
                this.textColor = str;
            }

        }

        /**
         * These getters return the live sub-style objects, so edits through them change this
         * Style. Use clone to get an independent copy.
         */
        public AccessoryStyle getAccessory() {
            return accessory;
        }

        public ContainerStyle getContainer() {
            return container;
        }

        public DividerStyle getDivider() {
            return divider;
        }

        public ImageStyle getImage() {
            return image;
        }

        public TextStyle getText() {
            return text;
        }

        public void setAccessory(AccessoryStyle accessory) {
            this.accessory = accessory;
        }

        public void setContainer(ContainerStyle container) {
            this.container = container;
        }

        public void setDivider(DividerStyle divider) {
            this.divider = divider;
        }

        public void setImage(ImageStyle image) {
            this.image = image;
        }

        public void setText(TextStyle text) {
            this.text = text;
        }
    }
}
