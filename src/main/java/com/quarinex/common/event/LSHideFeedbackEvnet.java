/*
 * An event carrying a hide flag as a string, fixed at construction because there is no setter.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSHideFeedbackEvnet extends BaseEvent {

	private String hide;

	public LSHideFeedbackEvnet(int eventType, String hide) {
		super(eventType);
		this.hide = hide;
	}

	public String getHide() {
		return hide;
	}

}
