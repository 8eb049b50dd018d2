/*
 * Serializable wrapper for an error signal's throwable; two wrappers are equal when their
 * throwables are equal.
 */
package app.rx.notification;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

    public final Throwable exception;

    public ErrorNotification(final Throwable error) {
        exception = error;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ErrorNotification) {
            // Objects.equals allows a null exception, and two null exceptions count as equal.
            return Objects.equals(exception, ((ErrorNotification) o).exception);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return "NotificationLite.Error[" + exception + "]";
    }
}
