/*
 * Touch listener for a dialog's decor window that finds touches outside the content frame and
 * passes a synthesized event to the dialog's onTouchEvent. The constructor captures the decor
 * window's left and top offset and the window touch slop. onTouch rebuilds the content bounds on
 * each event from that offset plus the content view's position and size.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener
        implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect decorWindowRect) {
        this.dialog = dialog;
        this.left = decorWindowRect.left;
        this.top = decorWindowRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View decorWindowView, MotionEvent event) {
        View contentFrameView = decorWindowView.findViewById(android.R.id.content);
        int dialogWindowLeft = this.left + contentFrameView.getLeft();
        int dialogWindowRight = dialogWindowLeft + contentFrameView.getWidth();
        int dialogWindowTop = this.top + contentFrameView.getTop();
        int dialogWindowBottom = dialogWindowTop + contentFrameView.getHeight();
        RectF dialogWindowBounds = new RectF(dialogWindowLeft, dialogWindowTop, dialogWindowRight, dialogWindowBottom);
        // Touches inside the bounds return false, so they are left to normal view handling.
        if (!dialogWindowBounds.contains(event.getX(), event.getY())) {
            // A copy is edited so the incoming event stays unchanged; on ACTION_UP the copy
            // becomes ACTION_OUTSIDE.
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below Android P the copy becomes an ACTION_DOWN placed left of and above the window,
            // beyond the slop; with a slop of 8 the point is (-9, -9). This overrides the
            // ACTION_OUTSIDE set just above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                outsideEvent.setLocation(-1 - this.touchSlop, -1 - this.touchSlop);
            }
            decorWindowView.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
        return false;
    }
}
