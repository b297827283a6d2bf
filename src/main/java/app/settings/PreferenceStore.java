/*
 * Base class for named preference stores: each instance owns a DataStore delegate, and the helpers
 * read or write one typed key by running a loader object to completion on the calling thread with
 * runBlocking. The getters turn any failure into the caller's default. The setters differ: setInt
 * rethrows a failure, while setBoolean and setString wrap it and drop it. getInt and the setters
 * are static and take the store explicitly; getBoolean and getString are instance methods that
 * also pass a Context to their loader.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Collections;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class PreferenceStore {
   /**
    * Holds the property descriptor for the dataStore delegate; it is passed as the property
    * argument every time the delegate is read.
    */
   public static final KProperty[] PROPERTIES;
   public final ReadOnlyProperty store;

   static {
      // The reflective reference names the getter getDataStore(Context), so the delegate receives
      // a descriptor that matches the method reading it.
      KProperty property = (KProperty) Reflection.property1(new PropertyReference1Impl(PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
      PROPERTIES = new KProperty[]{property};
   }

   public PreferenceStore(String name) {
      // No migrations are supplied: the producer ignores its context and always returns an empty
      // list.
      Function1 produceMigrations = context -> Collections.emptyList();
      // A fresh Job with no parent gives each store its own scope on the IO dispatcher, so
      // cancelling one store's job leaves the other stores running.
      Job job = JobKt.Job(null);
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
      // The null second argument leaves the corruption handler unset.
      this.store = PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, produceMigrations, scope);
   }

   /**
    * Blocks the calling thread until the loader finishes, then returns the loader's number as an
    * int.
    */
   public static int getInt(PreferenceStore store, String key, int defaultValue) {
      Preferences.Key preferenceKey = PreferencesKeys.intKey(key);

      Object result;
      try {
         IntCacheLoader loader = new IntCacheLoader(defaultValue, null, preferenceKey, store);
         // Any throwable is caught below, including a ClassCastException if the loader yields
         // something that is not a Number.
         result = ((Number)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation))).intValue();
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Integer fallback = defaultValue;
      // A failure falls back to defaultValue; for example, a failed read with default 3 returns 3.
      return ((Number)(result instanceof Failure ? fallback : result)).intValue();
   }

   /**
    * Blocks until the write finishes. The returned Preferences is not used, and a failure is
    * wrapped and discarded, so the method returns normally either way.
    */
   public static void setBoolean(PreferenceStore store, String key, boolean value) {
      Preferences.Key preferenceKey = PreferencesKeys.booleanKey(key);

      try {
         SettingsObjectLoader loader = new SettingsObjectLoader(null, preferenceKey, store, value);
         Preferences update = (Preferences)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation));
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   public static void setInt(PreferenceStore store, String key, int value) {
      Preferences.Key preferenceKey = PreferencesKeys.intKey(key);

      Object result;
      try {
         IntSettingsLoader loader = new IntSettingsLoader(value, null, preferenceKey, store);
         result = (Preferences)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation));
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // Unlike setBoolean and setString, a failed write is rethrown here to the caller.
      ResultKt.throwOnFailure(result);
   }

   public static void setString(PreferenceStore store, String key, String value) {
      // A null value is rejected before the try block, so that exception reaches the caller
      // instead of being discarded.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      Preferences.Key preferenceKey = PreferencesKeys.stringKey(key);

      try {
         StringSettingsLoader loader = new StringSettingsLoader(null, preferenceKey, store, value);
         Preferences update = (Preferences)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation));
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   public final boolean getBoolean(String key, boolean defaultValue, Context context) {
      Preferences.Key preferenceKey = PreferencesKeys.booleanKey(key);

      Object result;
      try {
         // The loader receives the context, the key, this store and the default, in that order.
         BooleanCacheLoader loader = new BooleanCacheLoader(context, preferenceKey, this, defaultValue);
         result = ((Boolean)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation))).booleanValue();
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Boolean fallback = defaultValue;
      // If the loader failed, defaultValue is returned instead; for example, a failed read with
      // default true yields true.
      return (Boolean)(result instanceof Failure ? fallback : result);
   }

   /**
    * The delegate builds one store per instance on the first call, keeping only the application
    * context.
    */
   public final DataStore<Preferences> getDataStore(Context context) {
      // The cast relies on the delegate built by preferencesDataStore in the constructor, which
      // produces Preferences-based stores.
      return (DataStore<Preferences>) this.store.getValue(context, PROPERTIES[0]);
   }

   public final String getString(Context context, String key, String defaultValue) {
      Preferences.Key preferenceKey = PreferencesKeys.stringKey(key);

      Object result;
      try {
         StringCacheLoader loader = new StringCacheLoader(context, preferenceKey, this, defaultValue);
         result = (String)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(continuation));
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      String value = (String)(result instanceof Failure ? null : result);
      // defaultValue is returned both when the loader fails and when it yields null; any non-null
      // stored string is returned as it is.
      return value != null ? value : defaultValue;
   }
}
