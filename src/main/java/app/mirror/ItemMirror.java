/*
 * Keeps a mirror flag fixed at construction. When the flag is set, mirrorItems swaps entries 0 and
 * 2 in place, and it leaves null arrays and arrays shorter than three untouched.
 */
package app.mirror;

import com.google.zxing.ResultPoint;

/**
 * 镜像时交换第一个和第三个点的位置
 */
public final class ItemMirror {
    private final boolean mirrored;

    public ItemMirror(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void mirrorItems(ResultPoint[] items){
        if (mirrored && null != items && items.length >= 3) {
            ResultPoint height = items[0];
            items[0] = items[2];
            items[2] = height;
        }
    }

    public boolean isMirrored() {
        return mirrored;
    }
}
