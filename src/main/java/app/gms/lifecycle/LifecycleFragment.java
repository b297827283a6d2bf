/*
 * Platform fragment that forwards its own lifecycle events to every LifecycleCallback stored in
 * callbacks under string keys. Each override calls super first, records a stage in lifecycleState
 * (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and then walks the map. Saved state is
 * split per callback: onSaveInstanceState stores each callback's bundle under its key, and
 * onCreate hands each callback the sub-bundle stored under that same key.
 */
package app.gms.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import maps.SmallArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A fragment that holds {@link LifecycleCallback}s.
 */
public final class LifecycleFragment extends Fragment implements LifecycleHost {
  /**
   * Keys double as bundle keys in onCreate and onSaveInstanceState and are cast to String there;
   * values are cast to LifecycleCallback.
   */
  public final Map callbacks = Collections.synchronizedMap(new SmallArrayMap());
  /**
   * Stays 0 until onCreate runs.
   */
  public int lifecycleState = 0;
  public Bundle savedState;
  static {
    new WeakHashMap();
  }

  @Override
  public final Activity hostActivity() {
    return getActivity();
  }

  @Override
  public final void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args) {
    super.dump(prefix, fd, writer, args);
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback) iterator.next()).getClass();
    }
  }

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      LifecycleCallback cb = (LifecycleCallback) iterator.next();
      // Every registered callback receives each result, whatever the request code.
      cb.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleState = 1;
    // Keeps the creation bundle, which is null on a first start.
    savedState = savedInstanceState;
    Iterator iterator = callbacks.entrySet().iterator();
    while (iterator.hasNext()) {
      var entry = (Map.Entry) iterator.next();
      LifecycleCallback cb = (LifecycleCallback) entry.getValue();
      // A callback gets null on a first start, or when nothing was saved under its key.
      Bundle bundle = savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null;
      cb.onCreate(bundle);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    lifecycleState = 5;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback) iterator.next()).getClass();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    lifecycleState = 3;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback) iterator.next()).onResume();
    }
  }

  @Override
  public final void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // With no output bundle nothing is collected from the callbacks.
    if (outState == null) {
      return;
    }
    var iterator = callbacks.entrySet().iterator();
    while (iterator.hasNext()) {
      var next = (Map.Entry) iterator.next();
      LifecycleCallback cb = (LifecycleCallback) next.getValue();
      // A fresh bundle per callback keeps callbacks' saved keys from colliding, since each is
      // nested under its own map key.
      Bundle bundle0 = new Bundle();
      cb.onSaveInstanceState(bundle0);
      var bundle1 = (String) next.getKey();
      outState.putBundle(bundle1, bundle0);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    lifecycleState = 2;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback) iterator.next()).onStart();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    lifecycleState = 4;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback) iterator.next()).onStop();
    }
  }
}
