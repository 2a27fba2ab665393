/*
 * Event bus message that carries a single material under a given event id.
 */
package com.quarinex.material.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.quarinex.material.model.Material;

public class MaterialEvent extends BaseEvent {

    public Material material;

    public MaterialEvent(int eventId, Material material) {
        super(eventId);
        this.material = material;
    }
}
