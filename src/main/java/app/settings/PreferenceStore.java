package app.settings;

import android.content.Context;

import java.util.List;

import app.datastore.DataStoreWrapper;
import app.datastore.PreferenceKey;
import app.datastore.PreferencesUpdate;
import app.service.connection.CorruptionHandler;

import coroutines.context.EmptyCoroutineContext;

import dispatch.CoroutineScope;
import dispatch.Dispatchers;
import dispatch.Job;

import functions.Function1;

import internal.ClassOwner;
import internal.PropertyReference1;

import lambdas.ProduceFileLambda;

import lang.Failure;
import lang.Result;

import pokedex.ui.util.PokedexUiUtils;

import prefstore.LazyDataStore;
import prefstore.NoMigrations;

import reflect.KProperty;

import runtime.Intrinsics;

import scheduling.IoScheduler;

import scopes.ContextScope;

import shared.SharedFunctions;

import storage.FileProducer;

import storecore.DataStoreImpl;
import storecore.MigrationInitializer;

import support.Builders;
import support.ResultKt;

/**
 * Base for one named preference file. Every getter and setter blocks the calling thread until the
 * store has answered.
 */
public abstract class PreferenceStore {
   public static final KProperty[] PROPERTIES;
   public final LazyDataStore store;

   static {
      // Reflection handle for the single dataStore property. It is the only entry in PROPERTIES.
      KProperty property = new PropertyReference1(ClassOwner.INSTANCE, PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      PROPERTIES = new KProperty[]{property};
   }

   /**
    * The store runs on the IO dispatcher under its own job and has no migrations.
    */
   public PreferenceStore(String name) {
      NoMigrations produceMigrations = NoMigrations.INSTANCE;
      IoScheduler io = Dispatchers.IO;
      Job job = Builders.newJob();
      ContextScope scope = SharedFunctions.createScope(PokedexUiUtils.plus(io, job));
      // Nothing is opened here. The store is built on the first getDataStore call.
      this.store = new LazyDataStore(name, produceMigrations, scope);
   }

   public static int getInt(PreferenceStore store, String key, int defaultValue) {
      PreferenceKey preferenceKey = new PreferenceKey(key);

      Object result;
      try {
         // The loader is handed defaultValue as well, and any throwable from the blocking read is
         // captured as a failure value.
         IntCacheLoader loader = new IntCacheLoader(defaultValue, null, preferenceKey, store, null);
         result = ((Number)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).intValue();
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Result.check(result);
      Integer fallback = defaultValue;
      // When the captured result is a failure, defaultValue is returned in its place.
      return ((Number)(result instanceof Failure ? fallback : result)).intValue();
   }

   /**
    * Blocks until the edit finishes. Anything thrown is caught and not rethrown, so the caller
    * never sees a failed write.
    */
   public static void setBoolean(PreferenceStore store, String key, boolean value) {
      PreferenceKey preferenceKey = new PreferenceKey(key);

      try {
         SettingsObjectLoader loader = new SettingsObjectLoader(null, preferenceKey, store, null, value);
         PreferencesUpdate update = (PreferencesUpdate)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   public static void setInt(PreferenceStore store, String key, int value) {
      PreferenceKey preferenceKey = new PreferenceKey(key);

      // A thrown error becomes a failure value, which is then passed to Result.check.
      Object result;
      try {
         IntSettingsLoader loader = new IntSettingsLoader(value, null, preferenceKey, store, null);
         result = (PreferencesUpdate)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Result.check(result);
   }

   public static void setString(PreferenceStore store, String key, String value) {
      // A null value throws here, before the key is built or any write is started.
      Intrinsics.checkNotNullParameter("value", value);
      PreferenceKey preferenceKey = new PreferenceKey(key);

      try {
         StringSettingsLoader loader = new StringSettingsLoader(null, preferenceKey, store, value, null);
         PreferencesUpdate update = (PreferencesUpdate)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   /**
    * Blocks until the value is read. If reading throws, defaultValue is returned.
    */
   public final boolean getBoolean(String key, boolean defaultValue, Context context) {
      PreferenceKey preferenceKey = new PreferenceKey(key);

      Object result;
      try {
         BooleanCacheLoader loader = new BooleanCacheLoader(context, preferenceKey, this, null, defaultValue);
         result = ((Boolean)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).booleanValue();
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Boolean fallback = defaultValue;
      return (Boolean)(result instanceof Failure ? fallback : result);
   }

   /**
    * Lazy creation with two checks. The unlocked read serves the common path, and the second check
    * under the lock ensures only one store is built per instance.
    */
   public final DataStoreWrapper getDataStore(Context context) {
      LazyDataStore delegate = this.store;
      DataStoreWrapper instance = delegate.instance;
      if (instance == null) {
         synchronized (delegate.lock) {
            if (delegate.instance == null) {
               // Only the application context is kept, so the store never holds on to the caller's
               // context.
               Context applicationContext = context.getApplicationContext();
               Function1 produceMigrations = delegate.produceMigrations;
               List migrations = (List)produceMigrations.invoke(applicationContext);
               CoroutineScope scope = delegate.scope;
               ProduceFileLambda produceFile = new ProduceFileLambda(applicationContext, 10, delegate);
               FileProducer fileProducer = new FileProducer(5, produceFile);
               CorruptionHandler corruptionHandler = new CorruptionHandler();
               // The single initializer applies the migrations list once the store is first
               // opened.
               List initializers = Builders.listOf(new MigrationInitializer(migrations, null));
               DataStoreImpl dataStore = new DataStoreImpl(fileProducer, initializers, corruptionHandler, scope);
               delegate.instance = new DataStoreWrapper(dataStore);
            }

            // Read under the lock so a store built by another thread is the one returned.
            instance = delegate.instance;
         }
      }

      return instance;
   }

   /**
    * Both a failed read and a null stored value yield defaultValue.
    */
   public final String getString(Context context, String key, String defaultValue) {
      PreferenceKey preferenceKey = new PreferenceKey(key);

      Object result;
      try {
         StringCacheLoader loader = new StringCacheLoader(context, preferenceKey, this, defaultValue, null);
         result = (String)SharedFunctions.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      String value = (String)(result instanceof Failure ? null : result);
      return value != null ? value : defaultValue;
   }
}
