/*
 * Holds the configuration for CMS module 31036 as a tree of nested value objects. A Data branch
 * carries one gift card entry with a URL and an on/off flag, and a Style branch carries the top
 * and bottom margins of the container. Each level is a single field with a getter and setter, so
 * any branch may be null until it is set. Readers must check Data, GiftCard, Style and Margin in
 * turn before reading deeper values.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

@ModuleTag(moduleId = "31036")
public class MiniCmsModel31036 extends CmsBaseModel {
    private Data data;
    private Style style;

    public Data getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public static class Style {
        private Margin container;

        public Margin getContainer() {
            return container;
        }

        public void setContainer(Margin container) {
            this.container = container;
        }

        public static class Margin {
            /**
             * Both margins are primitive ints that default to 0 when never set, so a missing value
             * cannot be told apart from an explicit zero.
             */
            private int marginBottom;
            private int marginTop;

            public int getMarginBottom() {
                return marginBottom;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public void setMarginBottom(int marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
            }
        }
    }

    public static class Data {

        private GiftCard giftCard;

        public GiftCard getGiftCard() {
            return giftCard;
        }

        public void setGiftCard(GiftCard giftCard) {
            this.giftCard = giftCard;
        }

        public static class GiftCard {
            /**
             * Stored exactly as given; there is no format check or null guard, so an unset card
             * yields null here.
             */
            private String giftCardUrl;
            /**
             * A primitive boolean, so it reads false when never set.
             */
            private boolean giftCardSwitch;

            public String getGiftCardUrl() {
                return giftCardUrl;
            }

            public boolean isGiftCardSwitch() {
                return giftCardSwitch;
            }

            public void setGiftCardSwitch(boolean giftCardSwitch) {
                this.giftCardSwitch = giftCardSwitch;
            }

            public void setGiftCardUrl(String giftCardUrl) {
                this.giftCardUrl = giftCardUrl;
            }
        }

    }
}
