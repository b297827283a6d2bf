/*
 * Creates threads through a wrapped factory, wrapping each task in a TracingRunnable that receives
 * this factory, and gives every thread a numbered name.
 */
package app.executor;

import tasks.TracingRunnable;

import threads.BaseThreadFactory;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber;
    public final ThreadFactory delegate;
    public final String name;
    public final GlideExecutor.UncaughtThrowableStrategy uncaughtExceptionHandler;
    public final boolean preventThreadTimeout;

    public NamedThreadFactory(BaseThreadFactory baseThreadFactory, String str, boolean z) {
        // The throwable strategy is always Glide's default; no constructor argument can change it.
        GlideExecutor.UncaughtThrowableStrategy threadPoolConfig = ExecutorDefaults.DEFAULT_HANDLER;
        this.threadNumber = new AtomicInteger();
        this.delegate = baseThreadFactory;
        this.name = str;
        this.uncaughtExceptionHandler = threadPoolConfig;
        this.preventThreadTimeout = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TracingRunnable tracingRunnable = new TracingRunnable(this, 12, runnable);
        Thread newThread = this.delegate.newThread(tracingRunnable);
        // Numbers start at 0 and rise by one per thread from this factory; getAndIncrement keeps
        // them distinct under concurrent calls. A name of "source" yields glide-source-thread-0,
        // then glide-source-thread-1.
        newThread.setName("glide-" + this.name + "-thread-" + this.threadNumber.getAndIncrement());
        return newThread;
    }
}
