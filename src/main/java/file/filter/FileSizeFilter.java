/*
 * Accepts only files whose length in bytes is strictly greater than the threshold set at
 * construction.
 */
package file.filter;

import java.io.File;

public class FileSizeFilter implements FileFilter {
    private long sizeThreshold;

    public FileSizeFilter(long threshold) {
        this.sizeThreshold = threshold;
    }

    @Override
    public boolean accept(File file) {
        // File.length is 0 for a missing file, so such a file fails any non-negative threshold.
        long size = file.length();
        return size > sizeThreshold;
    }
}
