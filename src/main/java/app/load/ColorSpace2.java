package app.load;

/**
 * Color spaces in which an image can be output.
 */
public enum ColorSpace2 {
  /**
   * DISPLAY_P3 covers a wider range of colors than SRGB.
   */
  SRGB,
  DISPLAY_P3
}
