/*
 * Float-view listener that also receives anchor clicks by anchor name.
 */
package com.quarinex.template.activity.core.auchor;

import com.quarinex.template.activity.core.floating.CmsFloatViewClickListener;

public interface IAnchorClickListener extends CmsFloatViewClickListener {

    void onAnchorClick(String anchor);
}
