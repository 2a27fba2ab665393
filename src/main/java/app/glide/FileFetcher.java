package app.glide;

import java.io.File;

/**
 * Holds the File unchanged as a resource.
 */
public class FileFetcher extends holder.SimpleResource<File> {
  public FileFetcher(File data) {
    super(data);
  }
}
