/*
 * Mutable holder pairing a Bitmap with a File; either may be null, whether set through the
 * two-argument constructor, the empty one, or the setters.
 */
package app.shared;

import android.graphics.Bitmap;

import java.io.File;

public class ImageItem {

    private Bitmap bitmap;
    private File file;

    public ImageItem(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }

    public ImageItem() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
