/*
 * Wraps the channel icon list as one row of the channel view type, counting as empty when the list
 * is null or has no elements.
 */
package com.quarinex.tool.model;

import java.util.List;

public class LSB2BToolsChannelModel implements LSB2BToolsItemModel<List<LSB2BToolsBaseModel>> {

    private List<LSB2BToolsBaseModel> channel;

    @Override
    public boolean isEmpty() {
        return channel == null || channel.isEmpty();
    }

    public void setChannel(List<LSB2BToolsBaseModel> channel) {
        this.channel = channel;
    }

    @Override
    public List<LSB2BToolsBaseModel> getItem() {
        return channel;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_CHANNEL;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}
