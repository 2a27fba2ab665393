/*
 * Holds the tool page data and turns it into an ordered list of rows for display. parseItems
 * builds channel, notice, banner and tab rows, in that order and each only when its data is
 * present, and then appends every menu; parseOnlyMenuItems skips everything before the menus. Each
 * parse also writes back into shared state: it records tabIndex and sets position and isFirst on
 * the stored menu models, so the latest parse call decides those values. parse reads neither
 * entrance, entranceColor nor allMenu.
 */
package com.quarinex.tool.model;

import android.text.TextUtils;

import com.quarinex.module_tool.R;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LSB2BToolsModel implements BaseModel {

    private ArrayList<LSB2BToolsBaseModel> allMenu;
    private List<LSB2BToolsBaseModel> banner;
    private List<LSB2BToolsBaseModel> entrance;
    private String entranceColor; // 定制色
    private List<LSB2BToolsBaseModel> channel;
    private List<LSB2BToolsBaseModel> customMenu;
    private List<LSB2BToolsBaseModel> notice;
    private List<LSB2BToolsMenuModel> menu;
    private LSB2BToolsTabModel tab;
    /**
     * Index of the tab row in the list from the last full parse; it keeps its previous value, 0 at
     * first, when there is no tab or when parseOnlyMenuItems runs.
     */
    private int tabIndex; // 选项卡位置

    public ArrayList<LSB2BToolsBaseModel> getAllMenu() {
        return allMenu;
    }

    public List<LSB2BToolsBaseModel> getBanner() {
        return banner;
    }

    public List<LSB2BToolsBaseModel> getChannel() {
        return channel;
    }

    public List<LSB2BToolsBaseModel> getCustomMenu() {
        return customMenu;
    }

    public List<LSB2BToolsBaseModel> getEntrance() {
        return entrance;
    }

    public String getEntranceColor() {
        return entranceColor;
    }

    public List<LSB2BToolsMenuModel> getMenu() {
        return menu;
    }

    public List<LSB2BToolsBaseModel> getNotice() {
        return notice;
    }

    public LSB2BToolsTabModel getTab() {
        return tab;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Builds a new row list on every call; the channel and notice rows get lists made for that
     * call, while the banner, tab and menu rows reuse the stored lists and objects.
     */
    private List<LSB2BToolsItemModel> parse(boolean onlyMenuItems) {
        List<LSB2BToolsItemModel> itemModels = new ArrayList<>();

        if (!onlyMenuItems) {
            // customMenu takes the place of channel only when channel itself is non-empty; with an
            // empty channel no channel row is built, even if customMenu has items.
            if (channel != null && !channel.isEmpty()) {
                LSB2BToolsChannelModel channelModel = new LSB2BToolsChannelModel();
                if (customMenu != null && !customMenu.isEmpty()) {
                    // A copy, so the trimming and the add entry below leave customMenu itself
                    // untouched.
                    channelModel.setChannel(new ArrayList<>(customMenu));
                } else {
                    List<LSB2BToolsBaseModel> newChannelList = new ArrayList<>();
                    for (LSB2BToolsBaseModel model : channel) {
                        // Entries need both text and an image string; one that has only a local
                        // drawable and no image string is dropped.
                        if (model != null && !TextUtils.isEmpty(model.getText())
                                && !TextUtils.isEmpty(model.getImageUrl())) {
                            newChannelList.add(model);
                        }
                    }
                    channelModel.setChannel(newChannelList);
                }

                //最多8个图标
                if (channelModel.getItem() != null && channelModel.getItem().size() > 7) {
                    // subList is a view on the list built above, so the add below also writes into
                    // that copy or the filtered list.
                    channelModel.setChannel(channelModel.getItem().subList(0, 7));
                }
                // Seven kept entries plus this one make at most eight icons: ten entries are cut
                // to indices 0 to 6, and this entry becomes the eighth. If filtering left no
                // entries, the row still appears holding only this entry.
                LSB2BToolsBaseModel addMenu = new LSB2BToolsBaseModel();
                // Uses a local drawable and no image string; it is added after the filter above,
                // so that filter never removes it.
                addMenu.setLocalImageRes(R.drawable.tool_icon_add_menu);
                addMenu.setText("自定义");
                addMenu.setLink("editbabytools");
                // A fresh add button is appended on every parse, to a list built for this parse.
                channelModel.getItem().add(addMenu);
                itemModels.add(channelModel);
            }

            if (notice != null && !notice.isEmpty()) {
                ArrayList<LSB2BToolsBaseModel> newNoticeList = new ArrayList<>();
                for (LSB2BToolsBaseModel model : notice) {
                    // Notices with empty text are skipped; if none remain, no notice row is added
                    // at all.
                    if (TextUtils.isEmpty(model.getText())) {
                        continue;
                    }
                    newNoticeList.add(model);
                }
                if (newNoticeList.size() != 0) {
                    LSB2BToolsNoticeModel noticeModel = new LSB2BToolsNoticeModel();
                    noticeModel.setNotice(newNoticeList);
                    itemModels.add(noticeModel);
                }
            }

            if (banner != null && !banner.isEmpty()) {
                LSB2BToolsBannerModel bannerModel = new LSB2BToolsBannerModel();
                // Hands over the stored banner list itself, not a copy.
                bannerModel.setBanner(banner);
                itemModels.add(bannerModel);
            }

            if (tab != null && !tab.isEmpty()) {
                itemModels.add(tab);
                // With channel, notice and banner rows present, the tab lands at index 3; without
                // the notice row it would be 2.
                tabIndex = itemModels.indexOf(tab);
            }
        }

        if (menu != null && !menu.isEmpty()) {
            // Starting from the current size makes each menu's position equal to its index in the
            // returned list; in parseOnlyMenuItems that start is 0.
            int index = itemModels.size();
            boolean isFirst = true;
            for (LSB2BToolsMenuModel menuModel : menu) {
                itemModels.add(menuModel);
                menuModel.setPosition(index);
                menuModel.setFirst(isFirst);
                index++;
                isFirst = false;
            }
        }

        return itemModels;
    }

    public List<LSB2BToolsItemModel> parseItems() {
        // Full row list; also updates tabIndex when a non-empty tab is present.
        return parse(false);
    }

    public List<LSB2BToolsItemModel> parseOnlyMenuItems() {
        // Menu rows only, positioned from 0, leaving tabIndex as it was.
        return parse(true);
    }

    public void setAllMenu(ArrayList<LSB2BToolsBaseModel> allMenu) {
        this.allMenu = allMenu;
    }

    public void setBanner(List<LSB2BToolsBaseModel> banner) {
        this.banner = banner;
    }

    public void setChannel(List<LSB2BToolsBaseModel> channel) {
        this.channel = channel;
    }

    public void setCustomMenu(List<LSB2BToolsBaseModel> customMenu) {
        this.customMenu = customMenu;
    }

    public void setEntrance(List<LSB2BToolsBaseModel> entrance) {
        this.entrance = entrance;
    }

    public void setEntranceColor(String entranceColor) {
        this.entranceColor = entranceColor;
    }

    public void setMenu(List<LSB2BToolsMenuModel> menu) {
        this.menu = menu;
    }

    public void setNotice(List<LSB2BToolsBaseModel> notice) {
        this.notice = notice;
    }

    public void setTab(LSB2BToolsTabModel tab) {
        this.tab = tab;
    }
}
