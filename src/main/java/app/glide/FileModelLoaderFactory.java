/*
 * Glide decoder that passes a File through unchanged, wrapped in FileFetcher, and ignores width,
 * height and options.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
 @Override
 public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
  return new FileFetcher(model);
 }

 @Override
 public boolean handles(@NonNull File model, @NonNull Options options) {
  // Claims every File, so this decoder accepts any file it is offered.
  return true;
 }
}
