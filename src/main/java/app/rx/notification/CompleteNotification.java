/*
 * Single-value marker for a completion signal, with a fixed string form.
 */
package app.rx.notification;

public enum CompleteNotification {

    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
