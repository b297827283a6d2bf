/*
 * Receives connection changes: a suspension carrying an integer cause, or a completed connection.
 */
package app.gms.lifecycle;

public interface ConnectionListener {
    void onSuspended(final int cause);

    void onConnected();
}
