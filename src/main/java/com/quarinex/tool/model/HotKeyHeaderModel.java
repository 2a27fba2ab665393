/*
 * A BaseModel with no state; its class alone is its content.
 */
package com.quarinex.tool.model;

import base.BaseModel;

public class HotKeyHeaderModel implements BaseModel {}
