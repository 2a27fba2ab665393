package imageinfo;

import com.quarinex.common.utils.ImageFileUtils;

import java.io.File;

/**
 * Reads a picture file's size without decoding it.
 */
public class ImageInfoParser {

    private final File file;

    public ImageInfoParser(File file) {
        this.file = file;
    }

    /** Width then height in pixels; -1 for both when the file is not a readable picture. */
    public int[] getImageInfo() {
        return ImageFileUtils.getImageSize(file.getAbsolutePath());
    }
}
