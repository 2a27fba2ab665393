/*
 * Empty model type implementing BaseModel, with no fields or methods.
 */
package com.quarinex.statistics.bean;

import model.BaseModel;

public class TrackerRespModel implements BaseModel {
}
