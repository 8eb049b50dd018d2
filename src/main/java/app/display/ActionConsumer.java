package app.display;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runs the callback for every emitted event; both kinds behave the same.
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;

    public ActionConsumer(Function0<?> action, int i) {
        this.kind = i;
        this.action = action;
    }

    public final Function0<?> action;

    @Override
    public final void accept(Object t) {
        // Both branches cast to Unit, so a value of any other type fails here with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                invokeAction((Unit) t);
                break;
            default:
                invokeAction((Unit) t);
                break;
        }
    }

    public final void invokeAction(Unit event) {
        int i = this.kind;
        Function0<?> action = this.action;
        switch (i) {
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
