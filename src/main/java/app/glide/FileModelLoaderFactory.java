package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

import options.DecodeOptions;

/**
 * Passes the File straight through as its own resource, with no decoding. The width, height and
 * options are ignored.
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
 @Override
 public resource.Resource<File> decode(@NonNull File model, int width, int height, @NonNull DecodeOptions options) {
  return new FileFetcher(model);
 }

 @Override
 public boolean handles(@NonNull File model, @NonNull DecodeOptions options) {
  // Always true, so this decoder claims every File it is offered.
  return true;
 }
}
