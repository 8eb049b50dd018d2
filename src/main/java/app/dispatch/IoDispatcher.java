/*
 * Provides the shared IO dispatcher by routing every dispatch and execute call into one static
 * dispatcher set up when the class loads. That dispatcher is the unlimited IO pool, wrapped in a
 * parallelism limit when the configured parallelism is below the pool's maximum size.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import app.coroutinecontext.CoroutineContext;
import app.coroutinecontext.EmptyContext;
import app.coroutines.internal.CpuInfo;
import app.coroutines.internal.ParallelismLimitedDispatcher;
import app.coroutines.Dispatcher;
import app.coroutines.ExecutorDispatcher;

import app.checks.CoroutineIntrinsics;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final Dispatcher dispatcher;

    static {
        UnlimitedIoDispatcher unlimited = UnlimitedIoDispatcher.INSTANCE;
        Dispatcher base = unlimited;
        int processorCount = CpuInfo.processorCount;
        // The default is the larger of 64 and the processor count, e.g. 64 on an 8-core device and
        // 128 on a 128-core one, unless the kotlinx.coroutines.io.parallelism system property
        // supplies a value.
        int parallelism = Assertions.systemProp("kotlinx.coroutines.io.parallelism",
                64 >= processorCount ? 64 : processorCount, 0, 0, 12);
        base.getClass();
        CoroutineIntrinsics.checkParallelism(parallelism);
        // Only limit the shared pool when the requested parallelism is below its maximum size
        if (parallelism < SchedulerConfig.maxPoolSize) {
            CoroutineIntrinsics.checkParallelism(parallelism);
            base = new ParallelismLimitedDispatcher(unlimited, parallelism);
        }
        dispatcher = base;
    }

    @Override
    public void close() {
        // The shared IO dispatcher cannot be shut down, so closing it always fails.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public void execute(Runnable command) {
        // Plain Executor tasks carry no coroutine context, so the empty context is passed.
        dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

}
