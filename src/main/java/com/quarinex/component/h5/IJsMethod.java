package com.quarinex.component.h5;

import android.content.Context;
import android.os.Bundle;

import model.BaseModel;

public interface IJsMethod extends BaseModel {
    /**
    @transmitInfo
    JS 透传数据
     **/
    void transmitInfo(Object jsObject, Bundle paramBundle);

    /**
     @selectStore
     JS 选择门店
     **/
    void selectStore(Object jsObject, Bundle paramBundle);

    /**
     @controlRightAction
     JS 控制右侧Action
     **/
    void controlRightAction(Object jsObject, Bundle paramBundle);

    /**
     @controlCalendar
     JS 控制日历
     **/
    void controlCalendar(Context context, Bundle paramBundle);

    /**
     @setItem
     JS 设置H5持久化数据
     **/
    void setItem(Object jsObject, Bundle paramBundle);

    /**
     @getItem
     JS 获取H5持久化数据
     **/
    String getItem(Object jsObject, Bundle paramBundle);

    /**
     @closeSelf
     JS 关闭自身
     **/
    void closeSelf(Object jsObject);

    /**
     @kwSaveImageWithBase64
     JS 保存图片
     **/
    void kwSaveImageWithBase64(Object jsObject, Bundle paramBundle);

    /**
     @openMiniProgramWithUserName
     JS 打开小程序
     **/
    void openMiniProgramWithUserName(Object jsObject, Bundle paramBundle);

    /**
     @hideNavigationBar
     JS 隐藏顶部导航栏
     **/
    void hideNavigationBar(Object jsObject, Bundle paramBundle);

    /**
     @initiateRefresh
     JS 刷新
     **/
    void initiateRefresh(Object jsObject, Bundle paramBundle);

    /**
     @postRealNameInfoUpdate
     JS 修改实名认证信息
     **/
    void postRealNameInfoUpdate(Object jsObject);

    /**
     @kwLogout
     JS 退出登陆
     **/
    void kwLogout(Object jsObject);

    /**
     @invokeNativeEvent
     JS 调用原生方法
     **/
    void invokeNativeEvent(Context context, Bundle paramBundle);

    void kwCallPhone(Object jsObject, Bundle paramBundle);

    /**
     @kwOpenAr
     JS 打开AR
     **/
    void kwOpenAr(Object jsObject, Bundle paramBundle);

    void kwControlLeftButton(Object jsObject, Bundle paramBundle);

    void controlFunction(Object jsObject, Bundle paramBundle);

    void kwLocalNotification(Object jsObject, Bundle paramBundle);

    /**
     @kwRefreshStoreCookie
     JS 刷新storecookie
     **/
    void kwRefreshStoreCookie(Object jsObject, Bundle paramBundle);

    /**
     @controlCopyText
     JS 复制
     **/
    void controlCopyText(Object jsObject, Bundle paramBundle);

    /**
     @openRouter
     JS 打开路由
     **/
    void openRouter(Context context, Bundle paramBundle);

    /**
     @kwWebViewScreenshot
     JS 截屏
     **/
    void kwWebViewScreenshot(Object jsObject);

    void kwInsertTrackRecord(Context context, Bundle paramBundle);

    /**
     @kwDownloadPic
     JS 下载图片
     **/
    void kwDownloadPic(Context context, Bundle paramBundle);

    /**
     @openWeiXin
     JS 打开微信
     **/
    void openWeiXin(Object jsObject, Bundle paramBundle);

    void openInterrupter(Object jsObject, Bundle paramBundle);

    /**
     @getActivityID
     读取活动id的接口
     **/
    String getActivityID(Object jsObject, Bundle paramBundle);

    /**
     @clearActivityID
     清除活动id的接口
     **/
    void clearActivityID(Object jsObject, Bundle paramBundle);

    /**
     @saveHistoryPoolID
     保存历史记录中的活动id
     **/
    void saveHistoryPoolID(Object jsObject, Bundle paramBundle);

    /**
     @getgps
     获取GPS信息
     **/
    void getgps(Object jsObject, Bundle paramBundle);

    /**
     @setChannelConfig
     保存渠道配置信息
     **/
    void setChannelConfig(Object jsObject, Bundle paramBundle);

    /**
     @openKnowledgeBox
     打开知识库
     **/
    void openKnowledgeBox(Object jsObject, Bundle paramBundle);

    /**
     @invokeKnowledgeLibrary
     调用知识库方法
     **/
    String invokeKnowledgeLibrary(Object jsObject, Bundle paramBundle);

    /**
     @getPhoneNavibarHeight
     获取底部安全区域高度
     **/
    String getPhoneNavibarHeight(Object jsObject, Bundle paramBundle);

    /**
     @getPhoneNotchHeight
     获取顶部状态栏高度
     **/
    String getPhoneNotchHeight(Object jsObject, Bundle paramBundle);

    /**
     @invokeAppShare
     JS调用分享公共方法
     **/
    void invokeAppShare(Object jsObject, Bundle paramBundle);

    /**
     @invokeAppShare
     JS调用分享公共方法
     **/
    void invokeAppShare(Object jsObject);

    /**
     @getBabyInfo
     JS获取宝宝信息
     **/
    String getBabyInfo(Object jsObject, Bundle paramBundle);

}
