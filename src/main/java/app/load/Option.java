/*
 * Describes a named option made of a non-empty key, a default value and a KeyUpdater that writes
 * the option into a cache digest. Equality and hashing use only the key, so two options with the
 * same key but different defaults are equal.
 */
package app.load;

import android.text.TextUtils;


/**
 * An option identified by its key, with a default value and an updater for cache keys.
 */
public final class Option {
  public static final KeyUpdater EMPTY_UPDATER = (keyBytes, value, messageDigest) -> { };
  public final String key;
  public final Object value;
  public final KeyUpdater keyUpdater;

  /**
   * Starts null. Options.updateDiskCacheKey fills it once from key in UTF-8. Volatile makes the
   * stored array visible across threads.
   */
  public volatile byte[] keyBytes;

  public Option(String key, Object value, KeyUpdater keyUpdater) {
    // TextUtils.isEmpty rejects both null and "".
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.keyUpdater = keyUpdater;
  }

  public static Option of(String key, Object value) {
    return new Option(key, value, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + key + '\'' + '}';
  }

}
