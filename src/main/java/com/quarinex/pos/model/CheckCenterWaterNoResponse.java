package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Answer of the central cashier serial check; callers only look at the envelope's status.
 */
public class CheckCenterWaterNoResponse implements BaseModel {
}
