/*
 * A function object whose invoke returns getViewModelStore. That method calls the wrapped provider
 * and casts the result to androidx.lifecycle.h1_2. Every branch on type takes the same path.
 */
package app.pokedex.detail;

import androidx.fragment.app.h1_2;

import md.a_2;

import nd.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
  public final int type;
  public final a_2 provider;

  public ViewModelStoreProvider(int type, h1_2 provider) {
    super(0);
    this.type = type;
    this.provider = provider;
  }

  public final androidx.lifecycle.h1_2 getViewModelStore() {
    switch (this.type) {
      case 0:
        // A provider result of any other class fails this cast with ClassCastException.
        return (androidx.lifecycle.h1_2) provider.invoke();
      case 1:
        return (androidx.lifecycle.h1_2) provider.invoke();
      default:
        return (androidx.lifecycle.h1_2) provider.invoke();
    }
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        return getViewModelStore();
      case 1:
        return getViewModelStore();
      default:
        return getViewModelStore();
    }
  }
}
