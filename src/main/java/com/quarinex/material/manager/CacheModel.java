/*
 * Cache entry that pairs arbitrary data with a page number.
 */
package com.quarinex.material.manager;

import model.BaseModel;

public class CacheModel implements BaseModel {
    public Object data;
    public int page;
}
