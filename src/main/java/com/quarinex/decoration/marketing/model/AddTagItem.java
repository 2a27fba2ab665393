/*
 * An empty BaseModel type with no fields or methods of its own.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

public class AddTagItem implements BaseModel{
}
