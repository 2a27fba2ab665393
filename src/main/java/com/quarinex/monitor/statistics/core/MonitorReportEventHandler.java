/*
 * Routes page-enter, page-exit and click events to the configured statistics callbacks on the main
 * thread. dispatchEvent checks the MethodInfo, its class name and the configuration.
 * dispatchStaticReport then builds a fresh EventInfo with page, position and referrer data and
 * posts it to mHandler, with the type as the message what. handleMessage prefers IAopMonitorV2
 * when set and otherwise uses IAopMonitor; type 1 is enter, 2 is exit, and 3 and 4 are both
 * clicks. A separate lookup matches stored page events by method name or view ID and fills in
 * parameter values before posting the same kind of message.
 */
package com.quarinex.monitor.statistics.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.KWMonitorConfig;
import com.quarinex.monitor.model.EventInfo;
import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.model.MethodInfo;
import com.quarinex.monitor.statistics.IAopMonitor;
import com.quarinex.monitor.statistics.IAopMonitorV2;
import com.quarinex.monitor.util.MonitorEventUtils;
import com.quarinex.monitor.util.MonitorLogger;

import java.util.List;

/**
 * 监控上报事件处理
 */
public class MonitorReportEventHandler {

	/**
	 * This handler is bound to the main looper, so every callback runs on the UI thread whatever
	 * thread dispatchEvent was called from.
	 */
	@SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			MethodInfo methodInfo = (MethodInfo) msg.obj;
			// Messages without event data are dropped before any configuration is read.
			if (methodInfo == null || methodInfo.getEventInfo() == null) {
				return;
			}


			// When both versions are configured only V2 is called; when neither is set the message
			// is dropped.
			if(KWMonitorClient.monitorConfig.getAopMonitorV2() != null){
				// v2 版本
				aopMonitorV2(methodInfo, msg.what);
			}else if(KWMonitorClient.monitorConfig.getAopMonitor() != null){
				// v1 版本
				aopMonitorV1(methodInfo, msg.what);
			}
		}
	};

	private static void aopMonitorV1(MethodInfo methodInfo,int type){
		IAopMonitor aopMonitor = KWMonitorClient.monitorConfig
				.getAopMonitor();
		EventInfo eventInfo = methodInfo.getEventInfo();
		// The v1 callback gets only the first parameter value, e.g. {"a","b"} gives "a", and an
		// empty string when there are no values.
		String valueKey = "";
		if (eventInfo.getParamsValue() != null && eventInfo.getParamsValue().length>0) {
			valueKey = eventInfo.getParamsValue()[0];
		}
		switch (type) {

			case 1:
				aopMonitor.onPageEnterEvent(eventInfo.getBusinessId(),
						eventInfo.getPageparam(), eventInfo.getEventId(),

						valueKey, eventInfo.getPageClassName(),eventInfo.getReferUrl());

				MonitorLogger.printInfoLogger("Monitor Enter Event : "
						+ methodInfo.toString());

				break;

			case 2:
				aopMonitor.onPageExitEvent(eventInfo.getBusinessId(),
						eventInfo.getPageparam(), eventInfo.getEventId(),
						valueKey, eventInfo.getPageClassName());
				MonitorLogger.printInfoLogger("Monitor Exit Event : "
						+ methodInfo.toString());

				break;

			// Type 3 falls through to type 4, so both report a click.
			case 3:

			case 4:
				aopMonitor.onClickEvent(eventInfo.getPageClassName(),eventInfo.getBusinessId(), eventInfo
						.getPageparam(), eventInfo.getEventId(), eventInfo.getPositionId(), eventInfo.getPositionParam(),eventInfo.getHserecomKey(),eventInfo.getReferUrl());
				MonitorLogger.printInfoLogger("Monitor Click Event : "
						+ methodInfo.toString());

				break;
			default:
				break;
		}
	}

	/**
	 * V2 receives the params map instead of a single value, and its click callback gets no
	 * position, hserecomKey or referrer fields.
	 */
	private static void aopMonitorV2(MethodInfo methodInfo, int type){
		IAopMonitorV2 aopMonitorV2 = KWMonitorClient.monitorConfig.getAopMonitorV2();
		EventInfo eventInfo = methodInfo.getEventInfo();
		switch (type) {

			case 1:
				aopMonitorV2.onPageEnterEvent(eventInfo.getBusinessId(),
						eventInfo.getPageparam(), eventInfo.getEventId(),

						eventInfo.getParams(), eventInfo.getPageClassName());

				MonitorLogger.printInfoLogger("Monitor Enter Event : "
						+ methodInfo.toString());

				break;

			case 2:
				aopMonitorV2.onPageExitEvent(eventInfo.getBusinessId(),
						eventInfo.getPageparam(), eventInfo.getEventId(),
						eventInfo.getParams(), eventInfo.getPageClassName());
				MonitorLogger.printInfoLogger("Monitor Exit Event : "
						+ methodInfo.toString());

				break;

			case 3:

			case 4:
				aopMonitorV2.onClickEvent(eventInfo.getBusinessId(),
						eventInfo.getPageparam(), eventInfo.getEventId(),

						eventInfo.getParams(), eventInfo.getPageClassName());
				MonitorLogger.printInfoLogger("Monitor Click Event : "
						+ methodInfo.toString());

				break;
			default:
				break;
		}
	}

    /**
     * 事件初始化检测
     *
     * @return
     */
    private static boolean checkInit() {
        KWMonitorConfig monitorConfig = KWMonitorClient.monitorConfig;
        if (monitorConfig == null) {
            MonitorLogger.printErrorLogger("KWMonitorConfig not initialized!");
            return false;
        }


		// When statistics are disabled, dispatch stops without logging.
		if(!monitorConfig.isEnableStatistics()){
			return false;
		}

		// Either callback version is enough to pass; the error is logged only when both are
		// missing.
		if (KWMonitorClient.monitorConfig.getAopMonitor() == null
                && (KWMonitorClient.monitorConfig.getAopMonitorV2() == null)) {
            MonitorLogger.printErrorLogger("Implementation class for IAopMonitor not found!");
            return false;
        }

        return true;
    }

    /**
     * 分发事件到Handler监听中
     * @param msg
     *
     */
	public static void dispatchEvent(MessageInfo msg) {

		final MethodInfo methodInfo = msg.methodInfo;
		if (methodInfo == null)
			return;


		// This runs before checkInit, so an empty class name is logged even when statistics are
		// disabled.
		if (TextUtils.isEmpty(methodInfo.getClassName())) {
			MonitorLogger
					.printErrorLogger("PageClassName cannot be empty ! \n"
							+ methodInfo.toString());
			return;
		}

        if (!checkInit())
            return;

        KWMonitorConfig config = KWMonitorClient.monitorConfig;
        // The message type passes through unchanged and becomes the handler message's what value.
        reportEvent(methodInfo,msg.type,config.isDynamics());

	}

    // 仅走静态上报,canDynamics 不参与分发
    private static void reportEvent(MethodInfo methodInfo,int type,boolean canDynamics){
        // reportEvent returns on a null EventInfo here; dispatchStaticReport also checks the field
        // itself because it reads it directly.
        if (methodInfo.getEventInfo() == null)
            return;
        dispatchStaticReport(type,methodInfo);
    }

    /**
     * 静态事件
     * @param type
     * @param methodInfo
     */
    private static void dispatchStaticReport(int type,MethodInfo methodInfo){


        EventInfo eventInfo = methodInfo.getEventInfo();
        if (eventInfo == null)
            return;

        // A new EventInfo replaces the original on methodInfo rather than editing it. The page
        // class and position come from MethodInfo, while hserecomKey and referrer are copied from
        // the original event.
        EventInfo _eventInfo = new EventInfo(eventInfo.getPageparam(),
                eventInfo.getEventId(),eventInfo.getBusinessId(), eventInfo.getParamsKey(),eventInfo.getParamsValue());
        _eventInfo.setPageClassName(methodInfo.getClassName());
        _eventInfo.setPositionId(methodInfo.getPositionId());
        _eventInfo.setPositionParam(methodInfo.getPositionParam());
        _eventInfo.setHserecomKey(eventInfo.getHserecomKey());
        _eventInfo.setReferUrl(eventInfo.getReferUrl());

        methodInfo.setEventInfo(_eventInfo);

        // sendMessage only queues the event; the callback runs later on the main thread, after
        // this method has returned.
        mHandler.sendMessage(getMessage(type,methodInfo));
    }

    /**
     * 动态事件
     * @param type
     * @param methodInfo
     */
    private static void dispatchDynamicsReport(int type,MethodInfo methodInfo){

        String pageClassName = methodInfo.getClassName();

        // Looks up the events registered for the page class; an empty list ends the lookup.
        List<EventInfo> eventInfos = MonitorEventUtils.getPageEvents(pageClassName);

        if(eventInfos.size() == 0)
            return;

        // 动态解析参数Key
        EventInfo tmpEvent = null;

        // Types 1 and 2 take the first event without a page method name, type 3 matches by invoked
        // method name, and type 4 by the clicked view's resource entry name. Any other type finds
        // nothing and returns.
        switch (type){
            case 1:
            case 2:
                tmpEvent = findEventInfo(methodInfo,eventInfos);
                break;

            case 3:
                tmpEvent = findEventInfoByMethodName(methodInfo,eventInfos);
                break;

            case 4:
                tmpEvent = findEventInfoByViewId(methodInfo,eventInfos);
                break;
        }

        if(tmpEvent == null){
            return;
        }

        // When this annotation event is null or has no raw params, all values come from
        // MonitorEventUtils.getParams using the stored values and the method arguments. Otherwise
        // each stored raw param is resolved below.
        EventInfo eventInfo = methodInfo.getEventInfo();

        // 动态参数集合
        String[] dynamicsParams = null;

        // 注解设定参数为空
        if(eventInfo == null || eventInfo.getRawParams().length == 0){
            // 匹配全部参数
            dynamicsParams = MonitorEventUtils.getParams(tmpEvent.getParamsValue(),methodInfo.getParams());

        }else{

                if(tmpEvent != null && tmpEvent.getRawParams() != null && tmpEvent.getRawParams().length >0) {

                    // There is one slot per raw param of the stored event, filled in the same
                    // order.
                    dynamicsParams = new String[tmpEvent.getRawParams().length];
                    String[] keyParams = eventInfo.getRawParams();
                    int paramCount = keyParams.length;
                    int index = 0;
                    // 替换参数值
                    for(String rawParam :tmpEvent.getRawParams()){

                        String replaceValue = null;
                        // A raw param equal to annotation key k takes the annotation's k-th value.
                        // For example, stored params {"id","name"} with keys {"name"} and values
                        // {"Bob"} give "Bob" for name. An index past the value array is caught and
                        // printed, which leaves the value unset.
                        for(int k=0;k<paramCount;k++){

                            // 动态参数Key匹配注解Key
                            if(TextUtils.equals(rawParam,keyParams[k])){
                                // 替换注解默认值
                                try {
                                    replaceValue = eventInfo.getParamsValue()[k];
                                    break;
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Unmatched params fall back to MonitorEventUtils.getParam, which is given
                        // the array being filled, whose later slots are still null.
                        if(replaceValue == null){
                            replaceValue = MonitorEventUtils.getParam(rawParam,dynamicsParams);
                        }

                        dynamicsParams[index++] = replaceValue;

                    }
                }

        }

        // The posted event takes its page parameter, event ID and business ID from the stored
        // event, replacing the annotation event.
        eventInfo = new EventInfo(tmpEvent.getPageparam(),tmpEvent.getEventId(),tmpEvent.getBusinessId(),dynamicsParams,tmpEvent.getParamsKey());

        methodInfo.setEventInfo(eventInfo);

        mHandler.sendMessage(getMessage(type, methodInfo));
    }

    /**
     * 匹配事件ID
     * @param methodInfo
     * @param eventInfos
     * @return
     */
    private static EventInfo findEventInfo(MethodInfo methodInfo, List<EventInfo> eventInfos){

        EventInfo foundEvent = null;

        for(EventInfo _eventInfo : eventInfos){
            // The first event without a page method name counts as the page-level event;
            // methodInfo is not consulted.
            if(TextUtils.isEmpty(_eventInfo.getPageMethodName())){
                foundEvent = _eventInfo;
                break;
            }
        }

        return foundEvent;
    }

    /**
     * 匹配事件ID
     * @param methodInfo
     * @param eventInfos
     * @return
     */
    private static EventInfo findEventInfoByMethodName(MethodInfo methodInfo, List<EventInfo> eventInfos){

        EventInfo foundEvent = null;

        for(EventInfo _eventInfo : eventInfos){
            // A match needs an event flagged as method-bound whose resource name equals the
            // invoked method name; the first match wins.
            if(_eventInfo.isMethod() && !TextUtils.isEmpty(_eventInfo.getResourceName()) && _eventInfo.getResourceName().equals(methodInfo.getMethodName())){
                foundEvent = _eventInfo;
                break;
            }
        }

        return foundEvent;
    }

    /**
     * 匹配事件Event,通过viewId
     * @return
     */
    private static EventInfo findEventInfoByViewId(MethodInfo methodInfo,List<EventInfo> eventInfos){
        // Only methods with exactly one View argument qualify, as in an onClick(View) handler.
        if(methodInfo.getParams() == null || methodInfo.getParams().length != 1 || !(methodInfo.getParams()[0] instanceof View)){
            return null;
        }

        View btnView = (View) methodInfo.getParams()[0];

        int viewId = btnView.getId();

        // Views with no assigned ID return a non-positive id (View.NO_ID is -1), so there is no
        // resource name to look up.
        if(viewId <= 0)
            return null;

        String idName = null;

        try{
            // getResourceEntryName throws for an id not found in resources. The error is logged
            // and idName stays null, which ends the match.
            idName = btnView.getContext().getResources().getResourceEntryName(viewId);
        }catch (Exception e){
            MonitorLogger.printErrorLogger(e.getMessage()+"\n"+methodInfo.toString());
        }


        if(TextUtils.isEmpty(idName))
            return null;

        EventInfo foundEvent = null;

        for(EventInfo eventInfo : eventInfos){

            if(eventInfo.isViewId() && !TextUtils.isEmpty(eventInfo.getResourceName()) && eventInfo.getResourceName().equals(idName)){
                foundEvent = eventInfo;
                break;
            }
        }

        return foundEvent;
    }

    /**
     * The what field carries the type that handleMessage switches on, and obj carries the
     * MethodInfo.
     */
    private static Message getMessage(int type,MethodInfo methodInfo){
        Message msg = new Message();
        msg.what = type;
        msg.obj = methodInfo;

        return msg;
    }

}
