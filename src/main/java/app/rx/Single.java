/*
 * Base for one-value sources. subscribeObserver guards the observer and runs subscribeActual, and
 * map chains a ThreadSingle over this source. subscribe wraps two callbacks in a
 * CallbackSingleObserver, subscribes it and returns it as the handle.
 */
package app.rx;

import java.util.List;
import java.util.Objects;

import com.jalmenia.handbooklocksmith.data.IndexedAction;

import common.Preconditions;
import observers.CallbackSingleObserver;
import operators.ListSingle;
import operators.ThreadSingle;

public abstract class Single {

    public static ListSingle fromList(final List list) {
        return new ListSingle(1, list);
    }

    public final void subscribeObserver(final SingleObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Preconditions.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(final SingleObserver observer);

    public final ThreadSingle map(IndexedAction mapper) {
        return new ThreadSingle(this, mapper, 1);
    }

    public final CallbackSingleObserver subscribe(IndexedAction consumer, final IndexedAction onError) {
        final CallbackSingleObserver o = new CallbackSingleObserver(consumer, onError);
        subscribeObserver(o);
        return o;
    }
}
