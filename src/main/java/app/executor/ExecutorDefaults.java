/*
 * Holds Glide's DEFAULT uncaught-throwable strategy as one constant, which NamedThreadFactory
 * assigns to each instance.
 */
package app.executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public interface ExecutorDefaults {
    public static final GlideExecutor.UncaughtThrowableStrategy DEFAULT_HANDLER = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
}
