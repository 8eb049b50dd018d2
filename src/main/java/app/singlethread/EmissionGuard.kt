package app.singlethread

class EmissionGuard(val kind: Int, val receiver: Any) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            else -> {
                first as List<*>?
                second as Throwable?
                ((receiver as SingleThreadPresenter).view as ThreadView).hideLoading()
                return Unit
            }
        }
    }
}
