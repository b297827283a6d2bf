/*
 * Keeps a map of service connections passed to bind so that unbind can find them again. Before
 * binding, bind checks the target package for the stopped flag and refuses to bind if it is set. A
 * successful bind stores the connection under itself as both key and value, and a failed bind
 * removes that entry. unbind looks up a tracked connection, unbinds it and always drops the entry.
 * Connections of type e0_2 skip the map in both methods and go straight to the Context.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import app.service.connection.e0_2;

import t8.b_2;

public final class ConnectionTracker {

    public ConcurrentHashMap connectionMap = new ConcurrentHashMap();

    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * Errors from unbindService are swallowed, so unbinding a connection that is no longer bound
     * does nothing and does not crash.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // An e0_2 connection is never stored by bind, so it is unbound directly instead of being
        // looked up.
        boolean shouldUnbind = !(serviceConnection instanceof e0_2);

        if (shouldUnbind) {
            ConcurrentHashMap map = this.connectionMap;
            if (map.containsKey(serviceConnection)) {
                try {
                    ServiceConnection actualCallback = (ServiceConnection) map.get(serviceConnection);
                    try {
                        context.unbindService(actualCallback);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                        // ignore
                    }
                } finally {
                    // In finally, so the entry is dropped even if the lookup or unbind throws
                    // something uncaught, and the map never keeps a connection that unbind was
                    // called for.
                    map.remove(serviceConnection);
                }
                return;
            }
        }

        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignore
        }
    }

    /**
     * Returns false without binding when the target package is marked stopped. A package that
     * cannot be found is not treated as stopped, and binding goes ahead.
     */
    public final boolean bind(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int flags) {
        boolean bound = false;
        ComponentName component = intent.getComponent();
        if (component != null) {
            component.getPackageName();
            "com.google.android.gms".equals(component.getPackageName());
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((b_2.a(context).l.getPackageManager().getApplicationInfo(component.getPackageName(), 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        if (!(serviceConnection instanceof e0_2)) {
            ConcurrentHashMap map = this.connectionMap;
            // Key and value are the same object. putIfAbsent returns a different object only when
            // a distinct connection that compares equal is already stored, and only that case is
            // logged. Binding the same instance twice logs nothing.
            ServiceConnection putIfAbsent = (ServiceConnection) map.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, caller, intent.getAction()}));
            }
            try {
                bound = context.bindService(intent, serviceConnection, flags);
            } catch (Throwable throwable) {
                // remove(key, value) deletes the entry only while it still maps to this
                // connection, and the failure is then rethrown to the caller.
                map.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
            // bindService returning false means no binding exists, so the tracked entry is cleared
            // and a later unbind call takes the direct path.
            if (!bound) {
                map.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            bound = context.bindService(intent, serviceConnection, flags);
        }
        return bound;
    }
}
