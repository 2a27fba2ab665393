/*
 * Adds one boolean query, isSplitFirstItem, to the CmsView contract.
 */
package com.quarinex.template.view;

public interface Cms4View extends CmsView {
    boolean isSplitFirstItem();
}
