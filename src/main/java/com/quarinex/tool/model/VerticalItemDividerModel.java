/*
 * Empty marker model that the search presenter inserts after each even-indexed hot key.
 */
package com.quarinex.tool.model;

import base.BaseModel;

public class VerticalItemDividerModel implements BaseModel{
}
