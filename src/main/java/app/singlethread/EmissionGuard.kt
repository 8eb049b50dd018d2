package app.singlethread

import cb.s
import com.google.android.gms.internal.ads.zk
import app.coroutines2.a1_2
import app.coroutines2.j_2
import app.coroutines2.r0_2

class EmissionGuard(val kind: Int, val receiver: Any) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                first as List<*>?
                second as Throwable?
                (receiver as SingleThreadPresenter).viewState.hideLoading()
                return Unit
            }

            else -> {
                // first carries the running count, second the context element being compared.
                var count = (first as Number).toInt()
                val element = second as ia.f_2
                val key = element.key
                val collectorElement = (receiver as bb.f_2).l.z(key)
                if (key === zk.O) {
                    val collectorJob = collectorElement as r0_2?
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached
                    var emissionParent: r0_2? = element as r0_2
                    while (emissionParent != null) {
                        if (emissionParent === collectorJob || emissionParent !is s) break
                        val handle = a1_2.b.get(emissionParent as a1_2) as j_2?
                        emissionParent = handle?.parent
                    }
                    // Stopping at null or at a non-s job short of the collector's job means
                    // another coroutine emitted.
                    if (emissionParent !== collectorJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectorJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With a null collector job the walk must have reached null, and nothing is
                    // counted.
                    if (collectorJob != null) {
                        count++
                    }
                } else if (element !== collectorElement) {
                    // A differing element for a non-job key sets the Int.MIN_VALUE sentinel
                    // instead of a count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
    }
}
