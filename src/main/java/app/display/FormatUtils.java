/*
 * Helpers for Rx subscriptions tied to a lifecycle and for turning floats into dot-separated text.
 * throttleFirst builds a fresh CompositeDisposable, registers a ClearOnDestroyObserver that clears
 * it when the owner is destroyed, then subscribes and adds the subscription to that container.
 */
package app.display;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormatUtils {

    // Up to three fraction digits, always with a dot, so the text can be parsed back.
    public static final Lazy<DecimalFormat> floatFormat = LazyKt.lazy(
            () -> new DecimalFormat("0.0##", DecimalFormatSymbols.getInstance(Locale.US)));

    public static void addToComposite(Disposable disposable, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    // Keeps the subscription in the container unless the container is already released; otherwise releases it at once.
    public static void subscribeOnce(Disposable subscription, CompositeDisposable container) {
        container.add(subscription);
    }

    /**
     * Passes only the first event of each duration-millisecond window, timed on the Android main
     * thread, and runs action for it; events reach ActionConsumer, which expects Unit values.
     */
    public static void throttleFirst(Observable<?> observable, long duration, Function0<?> action, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        CompositeDisposable container = new CompositeDisposable();

        DefaultLifecycleObserver observer = new ClearOnDestroyObserver(container, lifecycleOwner);

        // The observer is registered before subscribing, so a destroy after this point clears the
        // subscription made below.
        lifecycleOwner.getLifecycle().addObserver(observer);

        Observable<?> throttled = observable.throttleFirst(duration, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        ActionConsumer consumer = new ActionConsumer(action, 0);

        Disposable disposable = throttled.subscribe(consumer);

        subscribeOnce(disposable, container);
    }

    public static String formatWithUnit(float value, String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // %.3f follows the default locale, which may write a comma as decimal separator; the
        // replace turns every comma into a dot, so 2.5f and "mm" give "2.500 mm" in either case.
        String format = String.format("%.3f %s", Arrays.copyOf(new Object[]{Float.valueOf(value), unit}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return StringsKt.replace(format, ",", ".", false);
    }

    public static String formatFloat(float value) {
        String format = floatFormat.getValue().format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(format, "FLOAT_FORMAT.format(this)");
        // Drops a trailing ".0" so whole numbers print without a fraction: 2.0 becomes "2", while
        // 2.25 stays "2.25".
        return format.endsWith(".0") ? format.replace(".0", "") : format;
    }

    /** Clears the subscriptions when the owner is destroyed, then stops observing it. */
    static final class ClearOnDestroyObserver implements DefaultLifecycleObserver {
        private final CompositeDisposable container;
        private final LifecycleOwner lifecycleOwner;

        ClearOnDestroyObserver(CompositeDisposable container, LifecycleOwner lifecycleOwner) {
            this.container = container;
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            container.clear();
            // Removing itself after clearing leaves the lifecycle with no reference to this
            // observer or its container.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
