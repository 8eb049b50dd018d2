package app.display;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u0;

import app.checks.Assertions;
import app.collections.ResourceSet;
import app.containers.ReleaseContainer;
import app.disposables.Releasable;
import app.disposables.ReleasableGroup;
import app.functions.Callback;
import app.handlers.ValueHandler;
import app.lang.LazyValue;
import app.release.Releaser;
import app.schedulers.MainScheduler;
import app.streams.EventStream;
import app.subscribers.Subscription;
import app.text.StringUtils;

import com.jalmenia.handbooklocksmith.Extensions$applyThrottleFirst$1;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public abstract class FormatUtils {

    public static final LazyValue floatFormat = new LazyValue(u0.f);

    public static void addToComposite(Releasable releasable, ReleasableGroup group) {
        Assertions.checkParameter("compositeDisposable", group);
        group.add(releasable);
    }

    // Keeps the subscription in the container unless the container is already released; otherwise releases it at once.
    public static void subscribeOnce(Subscription subscription, ReleaseContainer container) {
        // The unlocked read skips the lock once the container is released. The locked read catches
        // a release that happens between the two checks.
        if (!container.released) {
            synchronized (container) {
                if (!container.released) {
                    ResourceSet resources = container.resources;
                    // The set is created on the first add and sized for one entry.
                    if (resources == null) {
                        resources = new ResourceSet(1);
                        container.resources = resources;
                    }
                    resources.add(subscription);
                    return;
                }
            }
        }
        Releaser.release(subscription);
    }

    public static void throttleFirst(EventStream observable, long duration, Callback action, LifecycleOwner lifecycleOwner) {
        Assertions.checkParameter("<this>", observable);
        ReleaseContainer container = new ReleaseContainer();

        // The observer gets the same container that the subscription is added to below.
        Extensions$applyThrottleFirst$1 runnable = new Extensions$applyThrottleFirst$1(container, lifecycleOwner);

        lifecycleOwner.getLifecycle().a(runnable);

        // The duration is read as milliseconds, and events are delivered on the main scheduler.
        EventStream throttled = observable.throttleFirst(duration, TimeUnit.MILLISECONDS, MainScheduler.get());
        ActionConsumer consumer = new ActionConsumer(action, 0);
        ValueHandler consumer2 = consumer;

        Subscription disposable = throttled.subscribe(consumer2);

        subscribeOnce(disposable, container);
    }

    public static String formatWithUnit(float value, String unit) {
        Assertions.checkParameter("unit", unit);
        // The default locale may use a comma as the decimal separator, and the next step turns it
        // into a dot. E.g. 1.5f with "mm" gives "1.500 mm".
        String format = String.format("%.3f %s", Arrays.copyOf(new Object[]{Float.valueOf(value), unit}, 2));
        Assertions.checkValue("format(...)", format);
        return StringUtils.replace(format, ",", ".");
    }

    public static String formatFloat(float f) {
        String format = ((DecimalFormat) floatFormat.getValue()).format(Float.valueOf(f));
        Assertions.checkValue("FLOAT_FORMAT.format(this)", format);
        // Only strings ending in ".0" are changed. E.g. "12.0" becomes "12", while "12.5" is kept.
        return StringUtils.endsWith(format, ".0") ? StringUtils.replace(format, ".0", "") : format;
    }
}
