/*
 * Single-method contract that exposes an image URL string.
 */
package image;

public interface ImageSource {

  String getImageUrl();
}
