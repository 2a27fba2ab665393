package com.quarinex.material.event;

import com.quarinex.material.model.Material;

/**
 * Posted after a material was saved or published, so the lists showing it reload.
 */
public class MaterialEditEvent {

    public Material material;

    public MaterialEditEvent(Material material) {
        this.material = material;
    }
}
