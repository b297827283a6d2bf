package app.load;

import r5.e0_2;

/**
 * A functional interface for transforming resources.
 */
public interface Transformation extends Key {
  /**
   * Transforms a resource and returns the resulting resource.
   *
   * @param context The context used for the transformation.
   * @param resource The Resource to transform.
   * @param outWidth The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   */
  e0_2 transform(
      com.bumptech.glide.f_2 context,
      e0_2 resource,
      int outWidth,
      int outHeight);

}
