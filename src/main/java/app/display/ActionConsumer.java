package app.display;

import app.checks.Assertions;
import app.functions.Callback;
import app.handlers.ValueHandler;
import app.lang.Event;

// Runs the callback for every emitted event; both kinds behave the same.
public final class ActionConsumer implements ValueHandler {
    public final int kind;

    public ActionConsumer(Callback action, int i) {
        this.kind = i;
        this.action = action;
    }

    public final Callback action;

    @Override
    public final void handle(Object t) {
        // Both branches cast to Event, so a value of any other type fails here with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                invokeAction((Event) t);
                break;
            default:
                invokeAction((Event) t);
                break;
        }
    }

    public final void invokeAction(Event event) {
        int i = this.kind;
        Callback action = this.action;
        switch (i) {
            case 0:
                // The event is only checked for null. Its contents never reach the callback.
                Assertions.checkParameter("it", event);
                action.invoke();
                return;
            default:
                Assertions.checkParameter("it", event);
                action.invoke();
                return;
        }
    }
}
