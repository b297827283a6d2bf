package app.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key whose identifying data can be written into a {@link MessageDigest}.
 */
public interface Key {
  /**
   * Key strings are encoded as UTF-8, so the digest bytes are the same on every platform.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Updates the provided {@link MessageDigest} with data that identifies this key.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
