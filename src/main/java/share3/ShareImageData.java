/*
 * Mutable holder for one image to share. It can carry a file path, thumbnail bytes, source bytes
 * and a Bitmap. The setters store the references as given and nothing checks which of them are
 * filled.
 */
package share3;

import android.graphics.Bitmap;

public class ShareImageData {

    private String path;
    private byte[] thumb;
    private byte[] source;
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public byte[] getSource() {
        return source;
    }

    public byte[] getThumb() {
        return thumb;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSource(byte[] source) {
        this.source = source;
    }

    public void setThumb(byte[] thumb) {
        this.thumb = thumb;
    }
}
