/*
 * Callback reporting fit scale, current scale and angle after a transform.
 */
package app.photo;

public interface TransformListener {
  void onTransform(float mFitScale, float currentScale, float angle);
}
