/*
 * Base scheduler. Each schedule call makes a new Worker from createWorker and reports the task to
 * RxHooks.onSchedule. It then runs the task through a ScheduledRunnable with no delay and returns
 * that wrapper as the handle.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import disposal.DisposableResource;
import plugins.RxHooks;

public abstract class Scheduler {

	public static final boolean useNanoTime;

	static {
		// Read from system properties once, when the class loads; Worker.now uses it to pick the
		// clock.
		useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");
		Long tolerance = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
		TimeUnit.MINUTES.toNanos(tolerance);
	}

	public abstract Worker createWorker();

	public DisposableResource scheduleDirect(Runnable run) {
		return schedule(run, TimeUnit.NANOSECONDS);
	}

	public DisposableResource schedule(Runnable run, TimeUnit unit) {
		final Worker worker = createWorker();
		RxHooks.onSchedule(run);
		final ScheduledRunnable task = new ScheduledRunnable(run, worker);
		worker.schedule(task, 0L, unit);
		return task;
	}
}
