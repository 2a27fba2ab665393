/*
 * Has no fields or methods; the type alone carries its meaning.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class ItemDivider2Model implements BaseModel {
}
