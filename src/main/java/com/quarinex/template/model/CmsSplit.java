/*
 * Lets a model expand itself into a list of separate models.
 */
package com.quarinex.template.model;

import java.util.ArrayList;

/**
 * 分割
 */
public interface CmsSplit {
    ArrayList<CmsModel> splitList();
}
