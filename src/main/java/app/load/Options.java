/*
 * Maps Option keys to chosen values and serves as a Key. Equality and hash follow the b_2 map.
 * updateDiskCacheKey feeds each entry's key bytes and value through that option's own KeyUpdater.
 */
package app.load;

import h6.b_2;
import o.l_2;

import java.security.MessageDigest;

/**
 * A set of mappings from {@link Option} to values.
 */
public final class Options implements Key {
  public final b_2 values = new b_2();

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return this.values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    l_2 map = values;
    // Entries go into the digest in the map's index order, so the digest depends on that order.
    for (int i = 0; i < map.m; i++) {
      Option option = (Option) map.j(i);
      Object value = values.n(i);

      KeyUpdater keyUpdater = option.keyUpdater;
      // The encoded bytes are cached on the Option itself and shared by every Options holding it.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CHARSET);
      }

      keyUpdater.update(option.keyBytes, value, messageDigest);
    }
  }

  public Object getValue(Option option) {
    // The option's own default is used when the option has no entry here.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public String toString() {
    return "Options{values=" + values + '}';
  }

}
