package threadlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a thread type of the threads tab: its screen opens. */
public final class ThreadClickCallback implements Function1<Object, Unit> {
    public final ThreadListFragment fragment;

    public ThreadClickCallback(ThreadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object threadType) {
        fragment.threadsPresenter.openThread((ThreadType) threadType);
        return Unit.INSTANCE;
    }
}
