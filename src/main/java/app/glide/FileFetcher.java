/*
 * Wraps a File as a Glide resource that holds it unchanged.
 */
package app.glide;

import java.io.File;

public class FileFetcher extends com.bumptech.glide.load.resource.SimpleResource<File> {
  public FileFetcher(File data) {
    super(data);
  }
}
