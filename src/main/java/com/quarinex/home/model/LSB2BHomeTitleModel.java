/*
 * Holds the home screen's title-bar data: a search box, one highlighted category, a list of menu
 * entries and a style block, each as a nested bean. The outer bean only stores references to them;
 * nothing is built, copied or checked here. Every field stays null until its setter is called, so
 * readers must handle a missing search, category, style or menus value.
 */
package com.quarinex.home.model;

import model.BaseModel;

import java.util.List;

public class LSB2BHomeTitleModel implements BaseModel {

    private SearchInfo search;
    /**
     * The single category and every element of menus share the CategoryItem type, so both are read
     * the same way: title, image and link.
     */
    private CategoryItem category;
    private StyleInfo style;
    private List<CategoryItem> menus;

    public CategoryItem getCategory() {
        return category;
    }

    public List<CategoryItem> getMenus() {
        return menus;
    }

    public SearchInfo getSearch() {
        return search;
    }

    public StyleInfo getStyle() {
        return style;
    }

    public void setCategory(CategoryItem category) {
        this.category = category;
    }

    public void setMenus(List<CategoryItem> menus) {
        this.menus = menus;
    }

    public void setSearch(SearchInfo search) {
        this.search = search;
    }

    public void setStyle(StyleInfo style) {
        this.style = style;
    }

    /**
     * Search box settings: a title, a link and the text shown in the box, all plain strings.
     */
    public static class SearchInfo {

        private String title;
        private String link;
        private String searchText;

        public String getLink() {
            return link;
        }

        public String getSearchText() {
            return searchText;
        }

        public String getTitle() {
            return title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One tappable entry with a title, an image and a link; it is used both for the single
     * category and for each element of menus.
     */
    public static class CategoryItem {

        private String title;
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Styling for the title bar; its only value is the background colour as a string, with no
     * parsing or format check here.
     */
    public static class StyleInfo {

        private String backgroundColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }
}
