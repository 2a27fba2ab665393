/*
 * An app-exit signal carrying nothing beyond its event type.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 
 * app退出事件 
 * 
 */
public class LSAppExitEvent extends BaseEvent {

	public LSAppExitEvent(int eventType) {
		super(eventType);
	}

}
