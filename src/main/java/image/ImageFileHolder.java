package image;

import android.graphics.Bitmap;

import java.io.File;

/**
 * A decoded image together with the file it belongs to.
 */
public class ImageFileHolder {
    private Bitmap bitmap;
    private File file;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
