/*
 * Holds the data of a module built from a list of progress entries, each with a title, target,
 * amount and percent text, plus an optional link, a tips line and a container background color.
 * The view layer reads derived values from it: whether the "more" link and the tips are shown, a
 * whole-number progress for each entry, and a display string for its percent. ProgressItem keeps
 * its percent as text ending in "%", which its setter enforces, so that getPercentProgress can
 * read it back with the US percent parser.
 */
package com.quarinex.cms4.model;

import android.text.TextUtils;
import android.view.View;

import com.quarinex.template.model.CmsBaseModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import bean.BaseModel;
import image.ImageSource;
import module.ModuleTag;

@ModuleTag(moduleId = "52001")
public class Cms4Model52001 extends CmsBaseModel {

    private DataBean data;
    private Style style;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public static class DataBean implements BaseModel {
        public String url = "";
        public String tips = "";
        /**
         * Defaults to 1 until setTargetType is called.
         */
        public int targetType = 1;

        private List<ProgressItem> list;

        public List<ProgressItem> getList() {
            return list;
        }

        /**
         * The "more" entry uses GONE, which also frees its layout space, when url is null or
         * empty, and VISIBLE otherwise.
         */
        public int getMoreVisibility() {
            if (TextUtils.isEmpty(url)) {
                return View.GONE;
            }
            return View.VISIBLE;
        }

        public int getTargetType() {
            return targetType;
        }

        /**
         * True only when tips has text, so null and empty both hide it.
         */
        public boolean isTipsVisible() {
            return !TextUtils.isEmpty(tips);
        }

        public void setList(List<ProgressItem> list) {
            this.list = list;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public interface ViewTypeable {
            /**
             * Shared view-type constant that every ProgressItem reports from getViewType.
             */
            int VIEW_TYPE = 131167;

            int getViewType();
        }

        public static class ProgressItem implements ImageSource, ViewTypeable {
            private String title;
            private String target;
            private String amount;
            private String percent;
            private int textColor;

            /**
             * @return 进度百分比，范围据[0,100]
             */
            public int getPercentProgress() {
                // Parses percent with the US percent format, which divides by 100, then clamps the
                // result: "45%" gives 0.45 and returns 45, "150%" is capped to 1 and returns 100,
                // and "-20%" falls to 0. Text the format can't parse throws, is caught and logged,
                // and the method returns 0.
                try {
                    float result = 0F;
                    Number parse = NumberFormat.getPercentInstance(Locale.US).parse(percent);
                    // Picks the clamp value first: 1 for values at or above 1, otherwise 0. The
                    // next line keeps the parsed value only when it already lies within 0 to 1.
                    result = parse.floatValue() >= 1 ? 1F : 0F;
                    result = parse.floatValue() >= 0 && parse.floatValue() <= 1 ? parse.floatValue() : result;
                    // The cast truncates, so "33.9%" gives 0.339 and returns 33.
                    return (int) (result * 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return 0;
            }

            public String getAmount() {
                return amount;
            }

            public String getPercent() {
                return percent;
            }

            /**
             * A null or empty percent shows "--". Otherwise the stored text is returned, and it
             * already carries its "%" when it was set through setPercent.
             */
            public String getShowPercentText() {
                if (TextUtils.isEmpty(percent)) {
                    return "--";
                }
                return percent;
            }

            public String getTarget() {
                return target;
            }

            public int getTextColor() {
                return textColor;
            }

            public String getTitle() {
                return title;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setPercent(String percent) {
                // Appends a percent sign when it is missing, so getPercentProgress can parse the
                // text: "45" becomes "45%" and "45%" stays as it is. Null and empty values are
                // stored unchanged.
                if (!TextUtils.isEmpty(percent) && !percent.endsWith("%")) {
                    this.percent = String.format("%s%%", percent);
                } else {
                    this.percent = percent;
                }

            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTextColor(int textColor) {
                this.textColor = textColor;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String getImageUrl() {
                // Progress entries carry no image, so this returns null.
                return null;
            }

            @Override
            public int getViewType() {
                return VIEW_TYPE;
            }
        }
    }

    public static class Style {
        private Container container;

        public Container getContainer() {
            return container;
        }

        public void setContainer(Container container) {
            this.container = container;
        }

        public static class Container {
            //背景颜色
            private String backgroundColor;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }
        }
    }
}
