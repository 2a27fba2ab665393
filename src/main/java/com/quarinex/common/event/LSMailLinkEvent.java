/*
 * A mail-link event carrying nothing beyond its event type.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSMailLinkEvent extends BaseEvent {

	public LSMailLinkEvent(int eventType) {
		super(eventType);
	}

}
