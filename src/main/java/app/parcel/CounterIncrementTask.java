/*
 * Provides one shared Runnable whose each run calls incrementAndGet on the static field t3_2.h and
 * ignores the result.
 */
package app.parcel;

import com.google.android.gms.internal.measurement.t3_2;

public final class CounterIncrementTask implements Runnable
{
    public static final CounterIncrementTask instance;
    
    @Override
    public final void run() {
        t3_2.h.incrementAndGet();
    }
    
    static {
        instance = new CounterIncrementTask();
    }
}
