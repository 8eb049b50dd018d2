package app.coroutines

import actors.MessageActor
import channelstate.ChannelStates
import com.google.android.gms.internal.ads.u81
import com.jalmenia.handbooklocksmith.data.BaseThread
import continuation.ContinuationSupport
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.CLOSE_HANDLER_CLOSED
import kotlinx.coroutines.channels.CLOSE_HANDLER_INVOKED
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ChannelSegment
import kotlinx.coroutines.channels.FAILED
import kotlinx.coroutines.channels.INTERRUPTED_RCV
import kotlinx.coroutines.channels.NO_CLOSE_CAUSE
import kotlinx.coroutines.channels.SEGMENT_SIZE
import kotlinx.coroutines.channels.SUSPEND
import kotlinx.coroutines.channels.SUSPEND_NO_WAITER
import params.ThreadParams
import support.CoroutineSupport
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback whose behaviour is chosen by kind. Kind 0 closes and drains a MessageActor
 * queue, kinds 1–15 filter a thread list, and every other kind treats its argument as a failure
 * cause. owner, state and holder are cast differently per kind, so the kind must match what was
 * passed in.
 */
class LambdaHandler(val owner: Any?, val state: Any?, val holder: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun onCancelled(e: Throwable?) {
        when (kind) {
            // Kind 0 notifies owner first. It then closes the actor's queue with e and passes
            // every element still queued to holder together with e.
            0 -> {
                (owner as Function1<Throwable?, Unit>).invoke(e)
                val actor = state as MessageActor
                val channel = actor.messageQueue as BufferedChannel<*>
                // close the message queue with the failure
                val noCloseCause = NO_CLOSE_CAUSE
                // Only the call whose compare-and-set stores e counts as the closer. A call that
                // finds another cause already set stops without overwriting it.
                var closedByThis = 0
                while (true) {
                    val closeCause = BufferedChannel.j
                    if (closeCause.compareAndSet(channel, noCloseCause, e)) {
                        closedByThis = 1
                        break
                    }
                    if (closeCause.get(channel) !== noCloseCause) {
                        closedByThis = 0
                        break
                    }
                }
                // the two top bits of the status word hold the close state
                do {
                    val statusUpdater = BufferedChannel.c
                    val current = statusUpdater.get(channel)
                    // The value shifted right by 60 is the close status, and the low 60 bits are a
                    // counter that is carried over unchanged. Status 0 becomes 2, status 1 becomes
                    // 3, and any other status is left alone. For example, counter 5 with status 0
                    // is rewritten to 5 + (2 shl 60).
                    val closeStatus = (current shr 60).toInt()
                    val counter: Long
                    val newStatus: Int
                    if (closeStatus != 0) {
                        if (closeStatus != 1) {
                            break
                        }
                        counter = current and 0xfffffffffffffffL
                        newStatus = 3
                    } else {
                        counter = current and 0xfffffffffffffffL
                        newStatus = 2
                    }
                } while (!statusUpdater.compareAndSet(channel, current, counter + (newStatus.toLong() shl 60)))
                channel.completeCloseOrCancel()
                // The close handler is touched only by the call that set the cause, so this path
                // invokes it at most once.
                if (closedByThis != 0) {
                    handlerLoop@ while (true) {
                        val closeHandler = BufferedChannel.k
                        val handler = closeHandler.get(channel)
                        // The handler is swapped out for a marker before it is invoked, so a later
                        // pass cannot find it and run it again.
                        val marker = if (handler == null) CLOSE_HANDLER_CLOSED else CLOSE_HANDLER_INVOKED
                        while (true) {
                            val updated: Int
                            if (closeHandler.compareAndSet(channel, handler, marker)) {
                                updated = 1
                            } else {
                                // If the compare-and-set failed but the slot still holds the same
                                // handler, the swap is retried. If the slot changed, this pass
                                // gives up without invoking anything.
                                if (closeHandler.get(channel) === handler) {
                                    continue
                                }
                                updated = 0
                            }
                            if (updated != 0) {
                                if (handler == null) {
                                    break@handlerLoop
                                }
                                (handler as Function1<Throwable?, Unit>).invoke(channel.closeCause)
                                break@handlerLoop
                            }
                            break
                        }
                    }
                }
                // hand every message still queued to the undelivered-message callback
                var delivered: Unit?
                do {
                    val queue = actor.messageQueue as BufferedChannel<*>
                    val receivers = BufferedChannel.d
                    val receiverIndex = receivers.get(queue)
                    val status = BufferedChannel.c.get(queue)
                    var element: Any? = null
                    received@ do {
                        closed@ do {
                            // If p reports true, the result is Closed with the queue's cause. If
                            // the receive index has already reached the counter in the low 60
                            // bits, there is nothing left to take.
                            if (!queue.p(true, status)) {
                                if (receiverIndex < (status and 0xfffffffffffffffL)) {
                                    val waiter: Any = INTERRUPTED_RCV
                                    var segment = BufferedChannel.h.get(queue) as ChannelSegment<*>
                                    while (true) {
                                        if (queue.p(true, BufferedChannel.c.get(queue))) {
                                            break@closed
                                        }
                                        // Each pass claims a fresh index. index / SEGMENT_SIZE
                                        // picks the segment and the remainder picks the cell, so
                                        // with a size of 32, index 70 lands in segment 2, cell 6.
                                        val index = receivers.getAndIncrement(queue)
                                        val segmentSize = SEGMENT_SIZE.toLong()
                                        val id = index / segmentSize
                                        val cell = (index % segmentSize).toInt()
                                        val current: ChannelSegment<*>
                                        if (segment.id != id) {
                                            // A null result means the segment sought is gone, so
                                            // another index is claimed instead.
                                            current = queue.findSegmentReceive(id, segment) ?: continue
                                        } else {
                                            current = segment
                                        }
                                        element = queue.updateCellReceive(current, cell, index, waiter)
                                        if (element === SUSPEND) {
                                            val suspendedWaiter: Waiter?
                                            if (waiter is Waiter) {
                                                suspendedWaiter = waiter
                                            } else {
                                                suspendedWaiter = null
                                            }
                                            if (suspendedWaiter != null) {
                                                suspendedWaiter.invokeOnCancellation(current, cell)
                                            }
                                            queue.waitExpandBufferCompletion(index)
                                            current.onSlotCleaned()
                                            break
                                        }
                                        // FAILED means the cell held nothing usable and the next
                                        // index is tried. Earlier segments are trimmed only while
                                        // index is below sendersCounter.
                                        if (element === FAILED) {
                                            if (index < queue.sendersCounter) {
                                                current.cleanPrev()
                                            }
                                            segment = current
                                            continue
                                        }
                                        if (element === SUSPEND_NO_WAITER) {
                                            throw IllegalStateException("unexpected".toString())
                                        }
                                        current.cleanPrev()
                                        break@received
                                    }
                                }
                                element = ChannelStates.FAILED_RESULT
                                break@received
                            }
                        } while (false)
                        element = ChannelResult.Closed(queue.closeCause)
                    } while (false)
                    // ChannelResult.Closed is a kind of Failed, so a closed queue ends the drain
                    // here just as an empty one does.
                    if (element is ChannelResult.Failed) {
                        element = null
                    }
                    if (element == null) {
                        delivered = null
                    } else {
                        (holder as Function2<Any?, Throwable?, Any?>).invoke(element, e)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            16 -> {
                if (owner !== CHANNEL_CLOSED) {
                    val onUndelivered = (state as BufferedChannel<*>).onUndeliveredElement
                    u81.u(holder)
                    throw NullPointerException()
                }
            }
            else -> {
                // state is the element that could not be delivered and is passed to owner. An
                // exception thrown by owner is reported to the context in holder instead of
                // propagating.
                val block = owner as Function1<Any?, Unit>
                val context = holder as CoroutineContext
                val exception = CoroutineSupport.callUndeliveredElementCatchingException(block, state, null)
                if (exception != null) {
                    ContinuationSupport.handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Kinds 1–15 take a list and return the filtered list. Every other kind takes a Throwable,
     * which may be null, and returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                onCancelled(o as Throwable?)
                return unit
            }
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> return invoke(o as List<*>)
            16 -> {
                onCancelled(o as Throwable?)
                return unit
            }
            else -> {
                onCancelled(o as Throwable?)
                return unit
            }
        }
    }

    /**
     * Kinds 1–14 each cast owner to a presenter from a different package, while kind 15 and any
     * other value use the ust presenter. state must be a BaseThread and holder a ThreadParams.
     */
    fun invoke(list: List<*>): List<*> {
        return when (kind) {
            1 -> (owner as metric.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            2 -> (owner as inch.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            3 -> (owner as metric.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            4 -> (owner as pipe.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            5 -> (owner as trapezoidal.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            6 -> (owner as unified.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            7 -> (owner as whitworth.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            8 -> (owner as buttress.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            9 -> (owner as round.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            10 -> (owner as conical.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            11 -> (owner as acme.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            12 -> (owner as npt.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            13 -> (owner as bsp.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            14 -> (owner as edison.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
            else -> (owner as ust.ThreadListPresenter).interactor.filterThreads(state as BaseThread, list, holder as ThreadParams)
        }
    }
}
