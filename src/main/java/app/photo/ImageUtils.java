/*
 * Holder class; its private constructor prevents creating any instance.
 */
package app.photo;

public final class ImageUtils {
  private ImageUtils() {
  }
}
