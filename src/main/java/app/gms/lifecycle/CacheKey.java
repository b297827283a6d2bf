/*
 * Key built from an owner descriptor, an options object and a string tag, compared field by field
 * through Equality.isEqual. The hash is computed once in the constructor from the same three
 * values, so hashCode is a field read and agrees with equals.
 */
package app.gms.lifecycle;

import apis.ApiDescriptor;

import client.ClientOptions;

import compare.Equality;

import options.ServiceOptions;

import java.util.Arrays;

public final class CacheKey {
  public final ApiDescriptor owner;
  public final ClientOptions feature;
  public final String tag;
  public final int hash;

  public CacheKey(final ApiDescriptor owner, final ServiceOptions feature, final String tag) {
    this.owner = owner;
    this.feature = feature;
    this.tag = tag;
    // Array hashing accepts null elements, so any of the three values may be null here.
    this.hash = Arrays.hashCode(new Object[]{owner, feature, tag});
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof CacheKey)) {
      return false;
    }
    final CacheKey key = (CacheKey) other;
    if (!Equality.isEqual(owner, key.owner)) {
      return false;
    }
    if (!Equality.isEqual(feature, key.feature)) {
      return false;
    }
    return Equality.isEqual(tag, key.tag);
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
