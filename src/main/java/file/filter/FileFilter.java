/*
 * Predicate deciding whether a given file is accepted.
 */
package file.filter;

import java.io.File;

public interface FileFilter {

    boolean accept(File file);
}
