/*
 * Handles accessibility queries for a Chip's virtual views by delegating to a ChipTouchExplorer
 * host, which holds the host view, the Chip, the AccessibilityManager and the ids that hold
 * accessibility and keyboard focus. s copies a node built by the host, t picks a focused node from
 * those ids, and w routes actions: a virtual id goes through the host's focus bookkeeping or the
 * Chip's click handling, while id -1 goes to the host view. Integer.MIN_VALUE in a focus id means
 * nothing holds that focus.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.h0_2;

import app.chip.ChipTouchExplorer;
import app.nodes.NodeInfoWrapper;
import app.viewcompat.ViewActions;
import app.viewcompat.ViewSupport;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends h0_2 {

    public final ChipTouchExplorer host;
    public ChipAccessibilityHelper(ChipTouchExplorer chipAccessibility) {
        super(0);
        this.host = chipAccessibility;
    }

    @Override
    public final NodeInfoWrapper s(int i) {
        AccessibilityNodeInfo source = this.host.obtainNodeInfo(i).info;
        // obtain(source) returns a new node initialized from the host's node, so the caller gets
        // its own copy.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(source);
        NodeInfoWrapper l2 = new NodeInfoWrapper(obtain);
        return l2;
    }

    @Override
    public final NodeInfoWrapper t(int i) {
        int focusId;
        ChipTouchExplorer chipAccessibility = this.host;
        // Kind 2 is the platform's accessibility-focus kind; any other value reads the
        // keyboard-focused id instead.
        if (i == 2) {
            focusId = chipAccessibility.accessibilityFocusedId;
        } else {
            focusId = chipAccessibility.keyboardFocusedId;
        }
        if (focusId == Integer.MIN_VALUE) return null;
        else return s(focusId);
    }

    // Actions: 1 focus, 2 clear focus, 16 click, 64 accessibility focus, 128 clear accessibility focus.
    @Override
    public final boolean w(int targetVid, int action, Bundle arguments) {
        ChipTouchExplorer chipAccessibility = this.host;
        View view = chipAccessibility.hostView;
        boolean result;

        if (targetVid != -1) {
            boolean handled = true;
            if (action != 1) {
                if (action != 2) {
                    result = false;
                    if (action != 64) {
                        if (action != 128) {
                            if (action == 16) {
                                Chip chip = chipAccessibility.chip;
                                // Id 0 runs the Chip's normal click and returns its result; id 1
                                // plays the click sound and reports true only if an
                                // OnClickListener is set; other ids return false.
                                if (targetVid == 0) return chip.performClick();
                                if (targetVid == 1) {
                                    chip.playSoundEffect(0);
                                    View.OnClickListener onClickListener = chip.A;
                                    if (onClickListener != null) {
                                        onClickListener.onClick(chip);
                                        result = true;
                                    }
                                    if (chip.L) chip.K.q(1, 1);
                                }
                            }
                            return result;
                        } else if (chipAccessibility.accessibilityFocusedId == targetVid) {
                            chipAccessibility.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            chipAccessibility.sendVirtualViewEvent(targetVid, 65536);
                        } else {
                            handled = false;
                        }
                        result = handled;
                    } else {
                        AccessibilityManager accessibilityManager = chipAccessibility.accessibilityManager;
                        // Focus is granted only during touch exploration and only to an id not
                        // already holding it; otherwise the action returns false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int i5 = chipAccessibility.accessibilityFocusedId;
                            if (i5 != targetVid) {
                                // The previous holder is cleared first with its own event, so at
                                // most one id holds focus: moving from 0 to 1 sends cleared for 0,
                                // then focused (32768) for 1.
                                if (i5 != Integer.MIN_VALUE) {
                                    chipAccessibility.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipAccessibility.hostView.invalidate();
                                    chipAccessibility.sendVirtualViewEvent(i5, 65536);
                                }
                                chipAccessibility.accessibilityFocusedId = targetVid;
                                view.invalidate();
                                chipAccessibility.sendVirtualViewEvent(targetVid, 32768);
                                return true;
                            }
                        }
                        result = false;
                    }
                } else {
                    result = chipAccessibility.clearKeyboardFocus(targetVid);
                }
                return result;
            }
            return chipAccessibility.requestKeyboardFocus(targetVid);
        }

        WeakHashMap weakHashMap = ViewSupport.viewMap;
        return ViewActions.performAccessibilityAction(view, action, arguments);
    }
}
