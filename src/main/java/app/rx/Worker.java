/*
 * Disposable unit that runs tasks after a delay; scheduleDirect is schedule with zero delay.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import disposal.DisposableResource;

public abstract class Worker implements DisposableResource {

	public static long now(TimeUnit unit) {
		// With nanoTime off, 5000 ms since the epoch read in SECONDS gives 5, because converting
		// to a coarser unit truncates.
		return unit.convert(Scheduler.useNanoTime ? System.nanoTime() : System.currentTimeMillis(),
				Scheduler.useNanoTime ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS);
	}

	public void scheduleDirect(Runnable run) {
		schedule(run, 0L, TimeUnit.NANOSECONDS);
	}

	public abstract DisposableResource schedule(Runnable run, long delay, TimeUnit unit);

}
