/*
 * Declares no fields or methods, only the two interfaces it implements.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PosBatchAddCarResultModel  implements BaseModel, Serializable {

}
