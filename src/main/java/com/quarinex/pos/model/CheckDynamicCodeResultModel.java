package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Result of checking a member's dynamic code: the member's uid.
 */
public class CheckDynamicCodeResultModel implements BaseModel {

    public String uid;
}
