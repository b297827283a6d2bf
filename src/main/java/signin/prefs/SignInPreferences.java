/*
 * Process-wide wrapper around one private shared-preferences file. The instance is created lazily,
 * once, under a static lock, and reads happen under a per-instance lock.
 */
package signin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context appContext) {
        Objects.requireNonNull(appContext);
        instanceLock.lock();
        try {
            // The check and the creation both happen under instanceLock, so concurrent first calls
            // build only one instance. Later calls return that instance even when given a
            // different context.
            if (instance == null) {
                instance = new SignInPreferences(appContext.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String getString(String key) {
        lock.lock();
        try {
            // Returns null when the key is absent.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
