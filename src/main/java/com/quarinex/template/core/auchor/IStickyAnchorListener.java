/*
 * Anchor listener that also reports the sticky header height covering the list top.
 */
package com.quarinex.template.core.auchor;

public interface IStickyAnchorListener extends IAnchorListener{
    int getCurrentStickyHeight();
}
