/*
 * A page-refresh signal carrying nothing beyond its event type.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSPageRefreshEvent extends BaseEvent {

	public LSPageRefreshEvent(int eventType) {
		super(eventType);
	}

}
