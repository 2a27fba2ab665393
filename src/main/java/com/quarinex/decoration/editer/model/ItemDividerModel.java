/*
 * Empty marker type: only its class distinguishes it from other models.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class ItemDividerModel implements BaseModel {
}
