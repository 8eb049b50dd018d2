package events

import io.reactivex.Observable

/** Whether no ads purchase was found: true while ads may be shown, false after a purchase or a failed query. */
class EventLogger(private val backend: EventLoggerBackend) {

    val updates: Observable<Boolean>
        get() = backend.subject

    fun update(noPurchase: Boolean) {
        backend.subject.onNext(noPurchase)
    }
}
