/*
 * File filter that rejects every file, whatever its path or contents.
 */
package file.filter;

import java.io.File;

public class NeverFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return false;
    }
}
