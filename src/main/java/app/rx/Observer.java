/*
 * Callbacks that an Observable's subscribeActual receives: a subscription handle, items, and a
 * completion or error signal.
 */
package app.rx;

import disposal.DisposableResource;

public interface Observer {

    void onError(final Throwable error);

    void onSubscribe(final DisposableResource subscription);

    void onComplete();

    void onNext(final Object item);
}
