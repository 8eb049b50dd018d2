/*
 * Two-argument callback that casts the threads and error it receives, ignores them, and hides the
 * loading indicator of the receiver presenter's view, whatever the kind.
 */
package app.singlethread

class EmissionGuard(val kind: Int, val receiver: Any) : (Any?, Any?) -> Any {
    override fun invoke(threads: Any?, error: Any?): Any {
        when (kind) {
            else -> {
                threads as List<*>?
                error as Throwable?
                ((receiver as SingleThreadPresenter).view as ThreadView).hideLoading()
                return Unit
            }
        }
    }
}
