/*
 * Serializable message data. MsgNotifier reads its type, push title, push content and replace
 * flag, and carries the whole object as an Intent extra.
 */
package com.quarinex.component.remindmsg.local;

import msghandler.MsgHandler;

import java.io.Serializable;

public interface IMsg extends Serializable {

    String getJumpUrl();

    boolean isReplace();

    String getJumpType();

    MsgHandler getMsgHandler();

    String getPushTitle(); // 推送通知的title

    String getPushContent();//推送通知的文案

    int getMsgId();

    String getType();
}
