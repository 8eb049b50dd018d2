package app.random;

import app.checks.Assertions;
import app.platform.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {

    @Override
    public final Random getImpl() {
        // The instance belongs to the calling thread, so it should not be handed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Assertions.checkValue("current(...)", current);
        return current;
    }
}
