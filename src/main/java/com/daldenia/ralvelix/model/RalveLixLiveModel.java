/*
 * Implements BaseModel but declares no fields or methods, so instances carry no data.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

public class RalveLixLiveModel implements BaseModel {

}
