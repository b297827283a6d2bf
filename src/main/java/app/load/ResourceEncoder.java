package app.load;

/**
 * A {@link FileEncoder} that also reports an encode strategy for the given options.
 */
public interface ResourceEncoder extends FileEncoder {
  /** Returns an encoding strategy for this encoder. */
  int getEncodeStrategy(Options options);
}
