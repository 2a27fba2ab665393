/*
 * Event that hands an integer key to BaseEvent and also counts as a BaseModel.
 */
package com.quarinex.decoration.editer.event;

import com.quarinex.component.eventbus.BaseEvent;

import model.BaseModel;

public class ReloadDataEvent extends BaseEvent implements BaseModel {

    public ReloadDataEvent(int key) {
        super(key);
    }
}
