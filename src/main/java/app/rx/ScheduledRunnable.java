/*
 * Wraps a task together with the worker that runs it, so that finishing the task or disposing it
 * releases that worker.
 */
package app.rx;

import disposal.DisposableResource;
import schedulers.ExecutorWorker;

public final class ScheduledRunnable implements
        DisposableResource, Runnable {

    public final Runnable delegate;

    public final Worker worker;

    public Thread runner;

    public ScheduledRunnable(Runnable delegate, Worker worker) {
        this.delegate = delegate;
        this.worker = worker;
    }

    @Override
    public final void run() {
        // Records the running thread so dispose can tell whether it is being called from inside
        // the task; the finally block disposes and then clears it, even if the task throws.
        runner = Thread.currentThread();
        try {
            delegate.run();
        } finally {
            dispose();
            runner = null;
        }
    }

    @Override
    public final void dispose() {
        // On the task's own thread with an ExecutorWorker, the flag is set and the executor shut
        // down directly, at most once; otherwise worker.dispose is called.
        if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
            ExecutorWorker e = (ExecutorWorker) worker;
            if (!e.disposed) {
                e.disposed = true;
                e.executor.shutdown();
            }
        } else {
            worker.dispose();
        }
    }
}
