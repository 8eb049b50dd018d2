package app.ui.click;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import o9.e_2;
import o9.f_2;

import p9.c_2;

/**
 * A [View.OnClickListener] that forwards clicks to its [callback] until it is disposed through
 * [a], which also clears the [view]'s click listener on the main thread.
 */
public final class DisposableClickListener implements View.OnClickListener, q9.b_2 {
    
    /**
     * The view whose click listener is cleared on disposal.
     */
    public final View view;
    /**
     * The callback that receives a value for each click as long as this is not disposed.
     */
    public final c_2 callback;
    /**
     * Set once this listener has been disposed.
     */
    public final AtomicBoolean clicked = new AtomicBoolean();
    
    /**
     * @param viewNotNull The view whose click listener is cleared on disposal.
     * @param callback The callback that receives a value for each click as long as this is not
     * disposed.
     */
    public DisposableClickListener(View viewNotNull, c_2 callback) {
        // The view is held for the lifetime of this listener, so it stays reachable until the
        // listener itself is released.
        this.view = viewNotNull;
        this.callback = callback;
    }
    
    /**
     * Marks this as disposed and clears [view]'s [View.OnClickListener]; off the main thread the
     * clearing is posted to the main thread's handler.
     */
    @Override
    public final void a() {
        // only the first call gets past compareAndSet, so the listener is cleared once
        if (clicked.compareAndSet(/* expect atomic is */ false, /* but if it is, set it to */ true)) {
            // setOnClickListener is only called directly when already on the main looper's thread;
            // from any other thread the call is handed to the main handler instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.setOnClickListener(null);
            } else {
                f_2 mainScheduler = o9.c_2.a();
                Runnable clearListener = () -> view.setOnClickListener(null);
                TimeUnit unit = TimeUnit.NANOSECONDS;
                if (unit == null) {
                    throw new NullPointerException("unit == null");
                }
                Handler handler = mainScheduler.a;
                // The message targets the main scheduler's handler and carries the clearing
                // runnable wrapped in e_2.
                Message message = Message.obtain(handler, new e_2(handler, clearListener));
                // An asynchronous message is not held back by a synchronization barrier, so the
                // clear is not delayed behind pending layout traversals.
                message.setAsynchronous(true);
                // toMillis(0) is 0 ms, so the clear runs as soon as the main looper reaches it.
                handler.sendMessageDelayed(message, unit.toMillis(0L));
            }
        }
    }
    
    /**
     * Passes [ea.g_2.a] to [callback] as long as this is not disposed.
     */
    @Override public final void onClick(View viewNotNull) {
        // Clicks that arrive after disposal are dropped even while the posted clear is still
        // pending.
        if (!clicked.get()) callback.g(ea.g_2.a);
    }
}
