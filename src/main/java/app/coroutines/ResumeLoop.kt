/*
 * Drives a message actor's consumer as a hand-written suspend state machine. It receives each
 * element from the actor's BufferedChannel queue by claiming a cell index directly, passes the
 * element to consumeMessage and decrements remainingMessages after each one. It finishes with Unit
 * when that count reaches zero. The field label records where to resume: 1 after a receive
 * suspended, 2 after the consumer suspended. Work stops with the job's cancellation exception once
 * the scope's job is inactive, and with the channel's closeCause or a
 * ClosedReceiveChannelException when receiving ends.
 */
package app.coroutines

import actors.MessageActor
import continuation.ContinuationSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelSegment
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.FAILED
import kotlinx.coroutines.channels.SEGMENT_SIZE
import kotlinx.coroutines.channels.SUSPEND
import kotlinx.coroutines.channels.SUSPEND_NO_WAITER
import support.CoroutineSupport
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResumeLoop(val scope: MessageActor, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Consumer saved before a receive that may suspend; the label 1 branch reads it back and
     * clears it before calling it.
     */
    var block: Function2<Any?, Any?, Any?>? = null
    /**
     * The value is 0 on first start, 1 while waiting on a receive and 2 while waiting on the
     * consumer; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val v = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // On first entry a failure result is rethrown. The loop may only start while at
                // least one message is counted as remaining, so a count of zero throws
                // IllegalStateException.
                result.getOrThrow()
                if ((scope.remainingMessages as AtomicInteger).get() > 0 == false) {
                    throw IllegalStateException("Check failed.".toString())
                }
            }
            1 -> {
                val block = this.block
                val value = result.getOrThrow()
                // block is cleared and label set to 2 before the call, so if the consumer
                // suspends, the next resume goes to the label 2 branch, which only counts the
                // message as done.
                this.block = null
                label = 2
                if (block!!.invoke(value, this) === v) {
                    return v
                }
                // Each handled message decrements remainingMessages once. For example, with 3
                // remaining, the third decrement gives 0 and the coroutine returns Unit instead of
                // receiving again.
                if ((scope.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            2 -> {
                result.getOrThrow()
                if ((scope.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // receive the next message and hand it to the consumer until none remain
        mainLoop@ while (true) {
            val actor = this.scope
            // Checked once per message, so a cancelled scope stops the loop before it claims
            // another cell.
            val job = (actor.scope as CoroutineScope).coroutineContext[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
            val consume = actor.consumeMessage as Function2<Any?, Any?, Any?>
            val queue = actor.messageQueue
            // Set before the receive so that, if it suspends, resuming at label 1 hands the
            // received value to this consumer.
            block = consume
            label = 1
            val channel = queue as BufferedChannel<*>
            val segmentUpdater = BufferedChannel.h
            var segment = segmentUpdater.get(channel) as ChannelSegment<*>
            // Runs while p reports false for the value read from c; once it reports true, the code
            // after this loop throws the close cause.
            while (!channel.p(true, BufferedChannel.c.get(channel))) {
                val receivers = BufferedChannel.d
                // Each attempt claims a new receive index: id picks the segment and cell the slot
                // inside it. For example, if SEGMENT_SIZE is 32, index 70 is segment 2, cell 6.
                val index = receivers.getAndIncrement(channel)
                val segmentSize = SEGMENT_SIZE.toLong()
                val id = index / segmentSize
                val cell = (index % segmentSize).toInt()
                val current: ChannelSegment<*>
                if (segment.id != id) {
                    // When no segment with that id is found, the attempt is dropped and a fresh
                    // index is claimed.
                    current = channel.findSegmentReceive(id, segment) ?: continue
                } else {
                    current = segment
                }
                var element = channel.updateCellReceive(current, cell, index, null)
                if (element === SUSPEND) {
                    throw IllegalStateException("unexpected".toString())
                }
                if (element === FAILED) {
                    // The cell yielded no element. The previous segment is cleaned only while the
                    // index is below the senders counter, and then another index is tried starting
                    // from this segment.
                    if (index < channel.sendersCounter) {
                        current.cleanPrev()
                    }
                    segment = current
                    continue
                }
                if (element === SUSPEND_NO_WAITER) {
                    // nothing buffered yet: suspend until a sender delivers or the queue closes
                    val continuation = ContinuationSupport.getOrCreateCancellableContinuation(intercepted())
                    receive@ do {
                        var value: Any? = null
                        try {
                            // The same cell is retried, now with a waiter. SUSPEND means the
                            // waiter was stored there, so cancellation is tied to that segment and
                            // cell.
                            value = channel.updateCellReceive(current, cell, index, continuation)
                            if (value === SUSPEND) {
                                continuation.invokeOnCancellation(current, cell)
                                break@receive
                            }
                        } catch (t: Throwable) {
                            continuation.releaseClaimedReusableContinuation()
                            throw t
                        }
                        val context = continuation.context
                        val onUndelivered = channel.onUndeliveredElement
                        try {
                            var handler: LambdaHandler? = null
                            withHandler@ do {
                                noHandler@ do {
                                    // When the cell fails again, further indices are claimed in
                                    // the same way until one yields a value or stores the waiter,
                                    // or until p reports true, which resumes the continuation with
                                    // the close cause.
                                    if (value === FAILED) {
                                        if (index < channel.sendersCounter) {
                                            current.cleanPrev()
                                        }
                                        var retrySegment = segmentUpdater.get(channel) as ChannelSegment<*>
                                        while (true) {
                                            if (channel.p(true, BufferedChannel.c.get(channel))) {
                                                var cause = channel.closeCause
                                                if (cause == null) {
                                                    cause = ClosedReceiveChannelException()
                                                }
                                                continuation.resumeWith(Result.failure(cause))
                                                break@receive
                                            }
                                            val retryIndex = receivers.getAndIncrement(channel)
                                            val retrySize = SEGMENT_SIZE.toLong()
                                            val retryId = retryIndex / retrySize
                                            val retryCell = (retryIndex % retrySize).toInt()
                                            if (retrySegment.id != retryId) {
                                                val found = channel.findSegmentReceive(retryId, retrySegment) ?: continue
                                                retrySegment = found
                                            }
                                            value = channel.updateCellReceive(retrySegment, retryCell, retryIndex, continuation)
                                            if (value === SUSPEND) {
                                                continuation.invokeOnCancellation(retrySegment, retryCell)
                                                break@receive
                                            }
                                            if (value !== FAILED) {
                                                if (value === SUSPEND_NO_WAITER) {
                                                    throw IllegalStateException("unexpected".toString())
                                                }
                                                retrySegment.cleanPrev()
                                                // Leaving through the plain break builds a handler
                                                // below, while break@noHandler leaves handler null.
                                                if (onUndelivered != null) {
                                                    break
                                                }
                                                break@noHandler
                                            }
                                            if (retryIndex < channel.sendersCounter) {
                                                retrySegment.cleanPrev()
                                            }
                                        }
                                    } else {
                                        current.cleanPrev()
                                        if (onUndelivered == null) {
                                            break@noHandler
                                        }
                                    }
                                    // Only when onUndelivered is set is a LambdaHandler built,
                                    // holding onUndelivered, the value and the continuation's
                                    // context.
                                    handler = LambdaHandler(onUndelivered, value, context, 17)
                                    break@withHandler
                                } while (false)
                                handler = null
                            } while (false)
                            // Passes the handler, null or not, together with the received value to
                            // A.
                            continuation.A(handler, value)
                            break@receive
                        } catch (t: Throwable) {
                            continuation.releaseClaimedReusableContinuation()
                            throw t
                        }
                    } while (false)
                    // COROUTINE_SUSPENDED here means there is no value yet. It is returned below,
                    // and the coroutine later resumes at label 1 with the element.
                    element = continuation.getResult()
                    if (element === COROUTINE_SUSPENDED) {
                        CoroutineSupport.probeCoroutineSuspended(this)
                    }
                } else {
                    current.cleanPrev()
                }
                if (element === v) {
                    return v
                }
                block = null
                label = 2
                if (consume.invoke(element, this) === v) {
                    return v
                }
                if ((scope.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
                continue@mainLoop
            }
            // Reached only when p reports true; a null closeCause becomes a
            // ClosedReceiveChannelException.
            val cause = channel.closeCause
            val error = cause ?: ClosedReceiveChannelException()
            throw error
        }
    }

    /**
     * value is ignored; the new instance shares scope and starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResumeLoop(scope, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts a fresh state machine with a Unit result, so the first pass runs the label 0
        // check and then enters the loop.
        return (create(p1, p2 as Continuation<*>) as ResumeLoop).invokeSuspend(Result.success(Unit))
    }
}
