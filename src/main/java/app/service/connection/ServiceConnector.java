/*
 * Tracks one bound-service connection for a ConnectionManager and passes its callbacks on to every
 * ServiceConnection registered in connections. startBind marks the state as binding and asks the
 * manager's tracker to bind; on success, it queues a delayed message keyed by connectionSpec.
 * onServiceConnected and onServiceDisconnected remove that message, record the binder and
 * component, notify each registered connection and set the final state. Both callbacks hold the
 * manager's lock while they do this.
 */
package app.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;

public final class ServiceConnector implements ServiceConnection {
    public final ConnectionSpec connectionSpec;
    public final HashMap connections;
    /**
     * The state is 2 when not connected: initially, after a disconnect and after a failed bind. It
     * is 3 from the start of startBind until a callback or failure changes it, and 1 once
     * connected.
     */
    public int state;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionManager manager;
    public boolean bound;

    public ServiceConnector(ConnectionManager connectionManager, ConnectionSpec connectionSpec) {
        this.manager = connectionManager;
        this.connectionSpec = connectionSpec;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized(this.manager.lock) {
            // Removing message 1 for this spec cancels the delayed message queued by startBind, so
            // that message is not delivered after the service has answered.
            this.manager.handler.removeMessages(1, this.connectionSpec);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while(iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceConnected(componentName, iBinder);
            }
            // The state becomes connected only after every registered connection has been told.
            this.state = 1;
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized(this.manager.lock) {
            this.manager.handler.removeMessages(1, this.connectionSpec);
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while(iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void startBind(final String callerName) {
        boolean result;
        this.state = 3;
        int sdkInt = Build.VERSION.SDK_INT;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later the VM policy is relaxed with permitUnsafeIntentLaunch for the
        // duration of the bind. The finally block restores the saved policy even if binding
        // throws.
        if(sdkInt >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            s8.a_2 tracker = this.manager.tracker;
            Context context = this.manager.context;
            // bound keeps the tracker's answer. When it is true, a message with what 1 and this
            // spec as its object is queued to arrive after manager.timeout milliseconds.
            this.bound = result = tracker.b(context, callerName, this.connectionSpec.buildIntent(context), this, this.connectionSpec.flags);
            if(result) {
                Message message = this.manager.handler.obtainMessage(1, this.connectionSpec);
                this.manager.handler.sendMessageDelayed(message, this.manager.timeout);
            }
            else {
                // A failed bind returns the state to 2 and calls tracker.a with this connector,
                // ignoring any IllegalArgumentException it throws.
                this.state = 2;
                try {
                    this.manager.tracker.a(this.manager.context, this);
                }
                catch(IllegalArgumentException ignored) {
                }
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
