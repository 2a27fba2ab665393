/*
 * Stateless marker type whose only content is implementing BaseModel.
 */
package com.quarinex.component.share;

import model.BaseModel;

public class ShareFinish implements BaseModel {
}
