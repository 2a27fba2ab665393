/*
 * Static hooks that record a method call as a MessageInfo and queue it. Each hook builds a
 * MethodInfo from the receiver, class and method names, descriptor, arguments, parameter and
 * return types and access flags. It then attaches an EventInfo or ExceptionInfo, sets a numeric
 * type and hands the message to MonitorMessageQueue. The click, enter, exit and method hooks use
 * addMessage with types 4, 1, 2 and 3, while the two remote hooks use addRemoteMessage with types
 * 1 and 2, so a type value is read together with the queue it went to.
 */
package com.quarinex.monitor;

import com.quarinex.monitor.handler.MonitorMessageQueue;
import com.quarinex.monitor.model.EventInfo;
import com.quarinex.monitor.model.ExceptionInfo;
import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.model.MethodInfo;

public class Monitor {

    public static void onMonitorClick(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args,
                               Class[] parameterTypes, Class returnType, int access,
                               String eventType, String eventGroup, String eventAction, String value, String pageId, String dpStr, String refer) {
        // The twelve-argument MethodInfo form also carries value, pageId and dpStr.
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access,value,pageId,dpStr);
        EventInfo eventInfo=new EventInfo(eventType,eventGroup,eventAction,null,null,null);
        // dpStr is stored twice: in MethodInfo and as the event's hserecom key.
        eventInfo.setHserecomKey(dpStr);
        eventInfo.setReferUrl(refer);
        methodInfo.setEventInfo(eventInfo);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 4;
        messageInfo.methodInfo = methodInfo;
        MonitorMessageQueue.addMessage(messageInfo);
    }

    public static void onMonitorEnter(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args,
                               Class[] parameterTypes, Class returnType, int access,
                               String pageName, String pageTitle, String pageUrl, String eventAction, String value, String dpStr,String referUrl) {
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access);
        // The page name, title and URL fill the same three EventInfo slots that the click and
        // method hooks fill with event type, group and action.
        EventInfo eventInfo=new EventInfo(pageName,pageTitle,pageUrl,null,null,null);
        eventInfo.setHserecomKey(dpStr);
        eventInfo.setReferUrl(referUrl);
        methodInfo.setEventInfo(eventInfo);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 1;
        messageInfo.methodInfo = methodInfo;
        MonitorMessageQueue.addMessage(messageInfo);
    }

    public static void onMonitorExit(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args,
                              Class[] parameterTypes, Class returnType, int access,
                              String[] tags,  String eventType, String eventGroup, String eventAction, String value, String pageId,String pageName) {
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access);
        // The title defaults to empty: with tags {"Home","Detail"} it becomes "Home", and a null
        // or empty array keeps "".
        String pageTitle="";
        if(tags!=null && tags.length>0){
            pageTitle=tags[0];
        }
        // Unlike the other event hooks, this one sets no hserecom key or refer URL.
        EventInfo eventInfo=new EventInfo(pageTitle,eventType,eventGroup,null,null,null);
        methodInfo.setEventInfo(eventInfo);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 2;
        messageInfo.methodInfo = methodInfo;
        MonitorMessageQueue.addMessage(messageInfo);
    }

    public static void onMonitorMethod(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args,
                              Class[] parameterTypes, Class returnType, int access,
                              String eventType, String eventGroup, String eventAction, String value, String pageId, String dpStr, String refer) {
        // Built the same way as a click, so only the message type, 3 instead of 4, tells the two
        // apart.
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access,value,pageId,dpStr);
        EventInfo eventInfo=new EventInfo(eventType,eventGroup,eventAction,null,null,null);
        eventInfo.setHserecomKey(dpStr);
        eventInfo.setReferUrl(refer);
        methodInfo.setEventInfo(eventInfo);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 3;
        messageInfo.methodInfo = methodInfo;
        MonitorMessageQueue.addMessage(messageInfo);
    }

    public static void onMonitorRemoteMethod(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args, Class[] parameterTypes, Class returnType, int access) {
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 1;
        messageInfo.methodInfo = methodInfo;
        // Remote messages carry no EventInfo and go to a separate queue.
        MonitorMessageQueue.addRemoteMessage(messageInfo);
    }

    public static void onMonitorRemoteException(Object aThis, String className, String methodName, String desc, boolean isStatic, Object[] args, Class[] parameterTypes, Class returnType, int access, Throwable exception, String parent, int level) {
        MethodInfo methodInfo = new MethodInfo(aThis, className, methodName, desc, isStatic, args, parameterTypes, returnType, access);
        // ExceptionInfo keeps the throwable together with the parent and level given by the
        // caller.
        ExceptionInfo exceptionInfo = new ExceptionInfo(exception, parent, level);
        methodInfo.setExceptionInfo(exceptionInfo);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.type = 2;
        messageInfo.methodInfo = methodInfo;
        MonitorMessageQueue.addRemoteMessage(messageInfo);
    }
}
