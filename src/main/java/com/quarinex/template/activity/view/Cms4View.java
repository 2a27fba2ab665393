/*
 * Extends the CMS view contract with a query for whether the first item is split.
 */
package com.quarinex.template.activity.view;

public interface Cms4View extends CmsView {

    boolean isSplitFirstItem();
}
