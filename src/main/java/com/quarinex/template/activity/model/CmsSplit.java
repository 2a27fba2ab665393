/*
 * Contract for objects that can return their content as an ArrayList of CmsModel items.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;

public interface CmsSplit {
    ArrayList<CmsModel> splitList();
}
