package events

import io.reactivex.subjects.BehaviorSubject

/** Keeps the billing side's latest answer; until one comes, no ads purchase is known. */
class EventLoggerBackend {
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
}
