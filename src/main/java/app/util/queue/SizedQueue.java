/*
 * A BasicQueue that is also an RxJava Disposable and reports its size.
 */
package app.util.queue;

public interface SizedQueue extends io.reactivex.disposables.Disposable, BasicQueue {

    int size();
}
