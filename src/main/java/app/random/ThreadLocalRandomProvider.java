/*
 * Supplies the calling thread's ThreadLocalRandom as the Random implementation, fetched anew on
 * each getImpl call, so each thread gets its own generator.
 */
package app.random;

import app.platform.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends PlatformRandom {

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
