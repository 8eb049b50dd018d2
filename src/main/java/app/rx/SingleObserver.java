/*
 * Callbacks for a source that yields one item or one error, after a subscription handle.
 */
package app.rx;

import disposal.DisposableResource;

public interface SingleObserver {

	void onSubscribe(DisposableResource subscription);

	void onSuccess(final Object item);

	void onError(final Throwable error);
}
