/*
 * Chooses one shared random source when the class is first loaded: the platform source when the
 * SDK level is unknown or at least 34, otherwise a per-thread source.
 */
package app.random;

import app.platform.PlatformRandomSource;
import app.sdk.SdkVersion;

public abstract class RandomHolder {
    public static final RandomHolder_Lock lock = new RandomHolder_Lock();

    public static final RandomSource source;

    static {
        // Below API level 34 a thread-local source is used.
        RandomSource threadLocalRandomSource;
        Integer num = SdkVersion.value;
        // A null level is treated like a new platform and also selects the platform source.
        if (num == null || num.intValue() >= 34) {
            threadLocalRandomSource = new PlatformRandomSource();
        } else {
            threadLocalRandomSource = new ThreadLocalRandomSource();
        }
        source = threadLocalRandomSource;
    }
}
