package com.quarinex.monitor.statistics;

/**
 * Page统计
 */
public interface IAopMonitor {


    /**
     * Page onCreate/onResume触发
     * @param businessId 插件名
     * @param pageparam 页面参数
     * @param paramValue 参数值
     */
	void onPageEnterEvent(String businessId,String pageparam,String pageId,String paramValue,String className,String referUrl);

	/**
	 * Page onPause触发
	 * @param businessId 插件名
     * @param pageparam	页面参数
     * @param paramValue 参数值
	 */
	void onPageExitEvent(String businessId, String pageparam,String pageId, String paramValue,String className);

    /**
     * Event Click触发
     * @param businessId 插件名
     * @param pageparam 页面参数
     * @param positionId 位置ID
     * @param positionParam 位置附加参数
     * @param hserecomKey 推广模块限定字段
     */
    void onClickEvent(String className,String businessId, String pageparam,String clickId,String positionId,String positionParam,String hserecomKey,String referUrl);

	
}
