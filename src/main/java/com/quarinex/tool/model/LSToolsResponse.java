/*
 * Wraps a list of DailyToolMenu groups as a response model and defines three CashierItem row
 * kinds: a header with a color and title, a divider, and a section of tool items. Each kind
 * reports a fixed order value: header 0, item section 1, divider 2.
 */
package com.quarinex.tool.model;

import com.quarinex.component.function.bririrex.model.DailyToolMenu;

import base.BaseModel;

import cashier.CashierItem;

import java.util.ArrayList;
import java.util.List;

public class LSToolsResponse implements BaseModel {

    private List<DailyToolMenu> functions;


    public List<DailyToolMenu> getFunctions() {
        // A null field is read as a new empty list that is not stored, so anything added to the
        // returned list is lost until setFunctions is called.
        return functions == null ? new ArrayList<>() : functions;
    }

    public void setFunctions(List<DailyToolMenu> functions) {
        // Null is replaced by an empty list, so later getFunctions calls return this same stored
        // list.
        this.functions = functions == null ? new ArrayList<>() : functions;
    }

    public static class HeaderEntity implements CashierItem, BaseModel {

        private int ranColor;
        private String title;

        public HeaderEntity(int ranColor, String title) {
            this.ranColor = ranColor;
            this.title = title;
        }

        public int getRanColor() {
            return ranColor;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getOrder() {
            return 0;
        }
    }

    public static class DividerEntity implements CashierItem {

        @Override
        public int getOrder() {
            return 2;
        }

    }

    public static class ItemSectionEntity implements CashierItem {

        private List<DailyToolMenu.DailyToolItem> items;

        public ItemSectionEntity(List<DailyToolMenu.DailyToolItem> items) {
            this.items = items;
        }

        public List<DailyToolMenu.DailyToolItem> getItems() {
            // When the section was built with null, a new empty list is returned each time and is
            // never stored.
            return items == null ? new ArrayList<>() : items;
        }

        @Override
        public int getOrder() {
            return 1;
        }
    }
}
