/*
 * Float view listener that also receives anchor clicks by anchor name.
 */
package com.quarinex.template.core.auchor;

import com.quarinex.template.core.floating.CmsFloatViewClickListener;

public interface IAnchorClickListener extends CmsFloatViewClickListener {
    void onAnchorClick(String anchor);
}
