package app.load;

import java.security.MessageDigest;

/**
 * Updates a {@link MessageDigest} for cache keys with an option's data.
 */
public interface KeyUpdater {
  /**
   * Updates the given digest with the given key bytes and option value.
   *
   * @param keyBytes The bytes of the option's key.
   * @param value The option value for which we're updating the cache key.
   * @param messageDigest The {@link MessageDigest} to update.
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);

}
