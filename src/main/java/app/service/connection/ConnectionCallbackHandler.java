/*
 * Reacts to connection outcomes for one client. When client.j() and a_2.u(client) both return
 * true, it calls a_2.s(client) and stops. Otherwise it hands the failure result to client.i.a.
 */
package app.service.connection;

public final class ConnectionCallbackHandler extends BaseConnectionHandler {
    public final com.google.android.gms.common.internal.a_2 client;

    public ConnectionCallbackHandler(com.google.android.gms.common.internal.a_2 client, int code) {
        super(client, code, null);
        this.client = client;
    }

    @Override
    public final void onConnectionFailed(m8.a_2 connectionResult) {
        com.google.android.gms.common.internal.a_2 client = this.client;
        if (client.j() && com.google.android.gms.common.internal.a_2.u(client)) {
            com.google.android.gms.common.internal.a_2.s(client);
            return;
        }
        client.i.a(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleDisconnect() {
        // Forwards m8.a_2.o to client.i.a and always returns true.
        this.client.i.a(m8.a_2.o);
        return true;
    }
}
