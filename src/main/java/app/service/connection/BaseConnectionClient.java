/*
 * Abstract base for connection clients that passes null and 0 to its superclass and exposes
 * DEFAULT_FLAGS as 0.
 */
package app.service.connection;

public abstract class BaseConnectionClient extends w8.a_2 implements ConnectionService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseConnectionClient() {
        super(null, 0);
    }
}
