package app.display;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runs the callback for every emitted event; both kinds behave the same.
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;

    public ActionConsumer(Function0<?> action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    public final Function0<?> action;

    @Override
    public final void accept(Object event) {
        // Both branches cast to Unit, so a value of any other type fails here with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                invokeAction((Unit) event);
                break;
            default:
                invokeAction((Unit) event);
                break;
        }
    }

    public final void invokeAction(Unit event) {
        switch (kind) {
            case 0:
                // The event is only checked for null. Its contents never reach the callback.
                Intrinsics.checkNotNullParameter(event, "it");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                action.invoke();
                return;
        }
    }
}
