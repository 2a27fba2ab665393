/*
 * Single callback that receives a string when a CMS fixed tab is clicked.
 */
package com.quarinex.template.activity.core;

public interface CmsPageStackListener {

    void onCmsFixedTabClick(String data);
}
