/*
 * Holds a title resource id and an icon resource id, both public and mutable.
 */
package com.quarinex.component.share;

public class ShareItem {

    public int titleRes = 0;
    public int iconRes = 0;

    public ShareItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
