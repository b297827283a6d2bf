package app.executor;

import pool.ThreadPoolConfig;

public interface ExecutorDefaults {
    /**
     * One shared instance; every NamedThreadFactory stores this same object.
     */
    public static final ThreadPoolConfig DEFAULT_HANDLER = new ThreadPoolConfig(26);
}
