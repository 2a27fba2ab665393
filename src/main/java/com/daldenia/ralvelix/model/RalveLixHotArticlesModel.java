package com.daldenia.ralvelix.model;

/**
 * Same fields as RalveLixHotWearModel under a separate type.
 */
public class RalveLixHotArticlesModel extends RalveLixHotWearModel {


}
