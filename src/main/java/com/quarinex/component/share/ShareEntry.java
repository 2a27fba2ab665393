package com.quarinex.component.share;

/**
 * A share channel's title (string resource) and icon (drawable resource).
 */
public class ShareEntry {
    private final int titleRes;
    private final int iconRes;

    public ShareEntry(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
