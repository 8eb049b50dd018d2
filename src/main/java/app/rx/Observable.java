/*
 * Base for push sources. subscribeObserver checks the observer and runs the subclass's
 * subscribeActual. subscribe wraps two callbacks in a CallbackObserver, subscribes it and returns
 * it.
 */
package app.rx;

import java.util.Objects;

import com.jalmenia.handbooklocksmith.data.IndexedAction;

import common.Preconditions;
import observers.CallbackObserver;
import plugins.RxHooks;

public abstract class Observable {

    public final void subscribeObserver(final Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Preconditions.throwIfFatal(ex);
            RxHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(final Observer observer);

    public final CallbackObserver subscribe(IndexedAction consumer, final IndexedAction onError) {
        final CallbackObserver o = new CallbackObserver(consumer, onError);
        subscribeObserver(o);
        return o;
    }
}
