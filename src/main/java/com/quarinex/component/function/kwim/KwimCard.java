/*
 * Holds the six text fields of a card that is passed to KwimService.showCard. A card is filled
 * either through setters on an instance made by the public constructor, or through CardBuilder.
 * The builder's with methods return the builder for chaining, and build copies the builder's
 * current values into a new card through the static accessor methods. Any field never set stays
 * null.
 */
package com.quarinex.component.function.kwim;

public class KwimCard {
    private String content;
    private String hserecomkey;
    private String icon;
    private String imInfo;
    private String link;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getHserecomkey() {
        return this.hserecomkey;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getImInfo() {
        return this.imInfo;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHserecomkey(String hserecomkey) {
        this.hserecomkey = hserecomkey;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImInfo(String imInfo) {
        this.imInfo = imInfo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the builder through its static accessors; the card then holds its own references, so
     * later with calls on the same builder do not change this card.
     */
    private KwimCard(CardBuilder cardBuilder) {
        this.title = CardBuilder.titleOf(cardBuilder);
        this.content = CardBuilder.contentOf(cardBuilder);
        this.icon = CardBuilder.iconOf(cardBuilder);
        this.link = CardBuilder.linkOf(cardBuilder);
        this.hserecomkey = CardBuilder.hserecomkeyOf(cardBuilder);
        this.imInfo = CardBuilder.imInfoOf(cardBuilder);
    }

    public KwimCard() {
    }

    /**
     * The builder can be reused. For example, withTitle("a"), build, withTitle("b"), build gives
     * two cards whose titles differ and whose other fields are the same.
     */
    public static class CardBuilder {
        private String content;
        private String hserecomkey;
        private String icon;
        private String imInfo;
        private String link;
        private String title;

        /**
         * Static getters, one for each field, used by the private KwimCard constructor; they take
         * the builder as an argument rather than being instance methods.
         */
        public static String hserecomkeyOf(CardBuilder builder) {
            return builder.hserecomkey;
        }

        public static String linkOf(CardBuilder builder) {
            return builder.link;
        }

        public static String iconOf(CardBuilder builder) {
            return builder.icon;
        }

        public static String imInfoOf(CardBuilder builder) {
            return builder.imInfo;
        }

        public static String contentOf(CardBuilder builder) {
            return builder.content;
        }

        public static String titleOf(CardBuilder builder) {
            return builder.title;
        }

        public CardBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public CardBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public CardBuilder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public CardBuilder withLink(String link) {
            this.link = link;
            return this;
        }

        public CardBuilder withHserecomkey(String hserecomkey) {
            this.hserecomkey = hserecomkey;
            return this;
        }

        public CardBuilder withImInfo(String imInfo) {
            this.imInfo = imInfo;
            return this;
        }

        /**
         * Checks no field, so a builder with nothing set yields a card whose fields are all null.
         */
        public KwimCard build() {
            return new KwimCard(this);
        }
    }
}
