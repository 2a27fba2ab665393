package com.quarinex.pos.event;

import base.BaseModel;

/**
 * @包名: com.quarinex.pos.event
 */
public class CancelEvent implements BaseModel {
}
