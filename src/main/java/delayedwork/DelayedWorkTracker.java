/*
 * Holds a work store, a runnable scheduler and a pending-work map that starts empty; this class
 * itself does no scheduling or lookup.
 */
package delayedwork;

import java.util.HashMap;

import logging.Logger;
import scheduling.RunnableScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.makeTag("DelayedWorkTracker");
    public final WorkStore store;

    public final HashMap pendingWork;
    public final RunnableScheduler scheduler;

    public DelayedWorkTracker(WorkStore store, RunnableScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
        this.pendingWork = new HashMap();
    }
}
