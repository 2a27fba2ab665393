/*
 * Carries no data of its own; type() reports the fixed code 4.
 */
package com.daldenia.ralvelix.model;

public class RalveLixRecActivityTitleModel implements RalveLixBaseModel {


    @Override
    public int type() {
        return 4;
    }
}
