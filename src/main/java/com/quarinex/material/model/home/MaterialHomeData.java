/*
 * Holds the parsed home-page sections and flattens them into an ordered list of display items
 * through getData. Items appear in a fixed order: banner, channel, notice and help, then a title
 * node followed by each recommended material. Absent or empty sections are skipped.
 * recommend_temps is kept as a raw Object so it can be converted whether Gson or fastjson parsed
 * it.
 */
package com.quarinex.material.model.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import base.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 素材中心首页数据
 *
 */

public class MaterialHomeData implements BaseModel {

    // 轮播图
    public List<MaterialHomeImageLink> banner;
    // 频道推荐
    public List<MaterialHomeImageLink> channel;
    // 通知公告
    public List<MaterialHomeImageLink> notice;
    // 小助手使用手册
    public MaterialHomeHelpNode help;
    // 素材
    public Object recommend_temps;

    public List<MaterialHomeImageLink> getBanner() {
        return banner;
    }

    public void setBanner(List<MaterialHomeImageLink> banner) {
        this.banner = banner;
    }

    public List<MaterialHomeImageLink> getChannel() {
        return channel;
    }

    public void setChannel(List<MaterialHomeImageLink> channel) {
        this.channel = channel;
    }

    public List<MaterialHomeImageLink> getNotice() {
        return notice;
    }

    public void setNotice(List<MaterialHomeImageLink> notice) {
        this.notice = notice;
    }

    public MaterialHomeHelpNode getHelp() {
        return help;
    }

    public void setHelp(MaterialHomeHelpNode help) {
        this.help = help;
    }

    public void setRecommend_temps(Object recommend_temps) {
        this.recommend_temps = recommend_temps;
    }

    /**
     * Builds a new list on each call, but it filters notice in place. The stored notice list can
     * therefore shrink on the first call.
     */
    public List<Object> getData() {
        List<Object> list = new ArrayList<>();
        if (banner != null && !banner.isEmpty()) {
            list.add(new MaterialHomeBannerNode(banner));
        }
        if (channel != null && !channel.isEmpty()) {
            list.add(new MaterialHomeChannelNode(channel));
        }
        if (notice != null && !notice.isEmpty()) {
            Iterator<MaterialHomeImageLink> iterator = notice.iterator();
            while (iterator.hasNext()) {
                MaterialHomeImageLink node = iterator.next();
                // Removes notices with null or empty text through the iterator, which avoids a
                // ConcurrentModificationException. For example, three notices where one has text
                // "" leave two.
                if (node == null || TextUtils.isEmpty(node.getText())) {
                    iterator.remove();
                }
            }
            // Checked again because filtering may have emptied the list, for example when no
            // notice had text.
            if (!notice.isEmpty()) {
                list.add(new MaterialHomeNoticeNode(notice));
            }
        }
        if (help != null && !help.isEmpty()) {
            list.add(help);
        }

        // 兼容Gson和fastjson两种解析结果
        if (recommend_temps != null) {
            // Gson parses an untyped object into a LinkedTreeMap, so it is written back to JSON
            // text and parsed again as MaterialHomeRecommendTempNode.
            if (recommend_temps instanceof LinkedTreeMap) {
                try {
                    String string = new Gson().toJson(recommend_temps);
                    MaterialHomeRecommendTempNode temp = new Gson().fromJson(string, MaterialHomeRecommendTempNode.class);
                    // The title node is added only when at least one material follows it.
                    if (temp != null && !temp.isEmpty()) {
                        list.add(new MaterialHomeRecommendTempTitleNode());
                        list.addAll(temp.getList());
                    }
                } catch (Exception e) {
                    // A failed conversion is only logged. The sections already added are still
                    // returned, without the recommendations.
                    e.printStackTrace();
                }
            } else if (recommend_temps instanceof JSONObject) {
                try {
                    JSONObject temp = (JSONObject) recommend_temps;
                    MaterialHomeRecommendTempNode tempNode = temp.toJavaObject(MaterialHomeRecommendTempNode.class);
                    if (tempNode != null && !tempNode.isEmpty()) {
                        list.add(new MaterialHomeRecommendTempTitleNode());
                        list.addAll(tempNode.getList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
