package filetype;

/**
 * File types a web page may ask for that are picked with the system file chooser rather than the
 * photo album (document and text types).
 */
public class FileTypeConfig {
    public static final FileTypeConfig INSTANCE = new FileTypeConfig();

    private static final String[] FILE_TYPES = {"application/", "text/"};

    private FileTypeConfig() {
    }

    public String[] getFileType() {
        return FILE_TYPES.clone();
    }
}
