/*
 * Returns the Random held in implStorage for the calling code, failing on a null value before the
 * cast.
 */
package app.random;

import androidx.compose.ui.platform.t0_2;

import app.lang.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final t0_2 implStorage = new t0_2(2);

    @Override
    public final Random getImpl() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue("implStorage.get()", obj);
        return (Random) obj;
    }
}
