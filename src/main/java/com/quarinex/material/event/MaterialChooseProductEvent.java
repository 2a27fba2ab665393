/*
 * Event bus message asking for a product to be chosen for a material. The item fragment acts on it
 * only when the id equals its provideId(), and it keeps the share type for the later share.
 */
package com.quarinex.material.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.quarinex.material.manager.MaterialPicShareManager;
import com.quarinex.material.model.Material;

public class MaterialChooseProductEvent extends BaseEvent {

    public Material material;
    public MaterialPicShareManager.ShareType shareType;

    public MaterialChooseProductEvent(int eventid, Material material, MaterialPicShareManager.ShareType shareType) {
        super(eventid);
        this.material = material;
        this.shareType = shareType;
    }
}
