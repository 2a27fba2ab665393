/*
 * A material-product selection event; its event type is always 0.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 选择素材商品
 *
 */
public class LSMaterialProductEvent extends BaseEvent {

	public LSMaterialProductEvent() {
		super(0);
	}

}
