/*
 * One class serves as many unrelated callbacks: it implements about a dozen interfaces and keeps
 * only an int kind tag and an untyped target object. Each interface method casts target to the one
 * type it expects and acts on that object, and a few methods also switch on kind to pick between
 * two targets. The constructors fix kind and either build a default target or take one given or
 * derived from their arguments. A caller must pair a delegate with the methods that match its kind
 * and target, because nothing but the casts checks the pairing, and a mismatch surfaces as a
 * ClassCastException.
 */
package app.core;

import accessibility.ViewCommand;

import adload.AdFactory;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.y1_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.r0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.parcel.ConfigFlags;
import app.parcel.LogChannel;
import app.parcel.Logger;
import app.parcel.MeasurementComponent;
import app.parcel.MeasurementService;
import app.parcel.PersistedConfig;
import app.parcel.Scheduler;

import banner.BannerAd;

import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.u81;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.jalmenia.handbooklocksmith.R;

import component.ComponentProvider;

import context.ContextProvider;

import crash.CrashHandlerCore;
import crash.CrashTask;
import crash.TaskAwaiter;

import dispatch.DelegateRegistry;

import enums.EnumOrdinals;

import font.StyleExtractor;

import fontres.FontFileEntry;

import home.PagerController;

import imageload.LoadTracker;


import inputcontent.ContentInfoApi25;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import json.TypeConstructionException;

import jsonreflect.ObjectFactory;

import legacy.ContentInfoLegacy;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import navigation.ItemSelectedListener;
import navigation.NavigationBar;

import pager.FakeDragger;
import pager.PageAccessibilityProvider;

import settings.SettingsProvider;

import tasks.PendingTask;

import viewcompat.ViewPaddingHelper;
import viewcompat.ViewStateCache;
import viewcompat.WindowInsetsWrapper;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public class CompositeDelegate implements y1_2, PresenterCallback, MenuCallback, StyleExtractor, ViewCommand, cv0, l11, ComponentProvider, ObjectFactory, Provider {

    /**
     * Picks the branch in onMenuItemSelected, onMenuModeChange and get, and in the int constructor
     * picks what target is built by default.
     */
    public int kind;
    /**
     * Object the methods act on; its real type is known only through the cast each method makes,
     * so it must match the method being called.
     */
    public Object target;

    /**
     * Kind 29 makes the int constructor store a fresh ThreadLocal as target.
     */
    public CompositeDelegate() {
        this(29);
    }

    /**
     * Rejects a null args array through Intrinsics, then walks every registered delegate and
     * passes a separate copy of args on each pass.
     */
    public static void dispatchAll(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (CompositeDelegate delegate : DelegateRegistry.delegates) {
            Object[] copy = Arrays.copyOf(args, args.length);
            delegate.getClass();
            dispatchAll(copy);
        }
    }

    public static void dispatchNoArgs() {
        CompositeDelegate[] delegates = DelegateRegistry.delegates;
        int index = 0;
        while (index < delegates.length) {
            CompositeDelegate delegate = delegates[index++];
            delegate.getClass();
            dispatchNoArgs();
        }
    }

    /**
     * Asks the factory for an ad built from its own config with only the type string "BANNER" set,
     * and returns whatever result.get() yields, cast to BannerAd.
     */
    @Override
    public final BannerAd a_7() {
        AdFactory holder = (AdFactory) target;
        return (BannerAd) holder.buildAd(holder.config, null, "BANNER", null, null).result.get();
    }

    /**
     * Closing a submenu first closes its root menu with false, then the close is forwarded to the
     * action menu view's presenter callback l, if one is set.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            SubMenuModel submenu = (SubMenuModel) menu;
            submenu.getRootMenu().close(false);
        }
        androidx.appcompat.widget.n_2 actionMenuView = (androidx.appcompat.widget.n_2) target;
        PresenterCallback callback = actionMenuView.l;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void c(int imageCount, long startTimeMillis) {
        LoadTracker main = (LoadTracker) target;
        long nowMs = System.currentTimeMillis();
        // Elapsed time is wall-clock now minus the given start, e.g. start 1000 and now 1250
        // report 250 ms for the batch.
        main.stats.reportLoaded(imageCount, nowMs - startTimeMillis);
    }

    @Override
    public final WindowInsetsWrapper d(View view, WindowInsetsWrapper insets, r0_2 initialPadding) {
        int bottomInset = insets.bottomInset();
        // initialPadding is changed in place, so running this twice on the same object adds the
        // insets twice.
        initialPadding.d += bottomInset;

        WeakHashMap viewCache = ViewStateCache.cache;
        int flag = ViewPaddingHelper.getLayoutDirection(view);
        int rtl = flag == 1 ? 1 : 0;
        int leftInset = insets.leftInset();
        int rightInset = insets.rightInset();
        // In RTL the right inset pads the start edge and the left inset the end edge
        int startInset = leftInset;
        if (rtl != 0) {
            startInset = rightInset;
        }
        // Worked case: left 10 and right 20 give start +10 and end +20 in LTR, but start +20 and
        // end +10 when the direction is 1.
        initialPadding.a += startInset;
        int endInset = rightInset;
        if (rtl != 0) {
            endInset = leftInset;
        }
        initialPadding.c += endInset;
        int start = initialPadding.a;
        int top = initialPadding.b;
        int end = initialPadding.c;
        int bottom = initialPadding.d;
        ViewPaddingHelper.setPaddingRelative(view, start, top, end, bottom);
        // Returns the same insets object it was given.
        return insets;
    }

    @Override
    public final int getWeight(Object item) {
        // Weight and italic flag are read straight off the FontFileEntry with no lookup or
        // default.
        FontFileEntry element = (FontFileEntry) item;
        return element.weight;
    }

    @Override
    public final boolean isItalic(Object item) {
        FontFileEntry element = (FontFileEntry) item;
        return element.italic;
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PageAccessibilityProvider sheetDelegate = (PageAccessibilityProvider) target;
        int current = pager.getCurrentItem();
        int targetIndex = current - 1;
        ViewPager2 vp = sheetDelegate.viewPager;
        if (vp.K) {
            vp.b(targetIndex);
        }
        return true;
    }

    @Override
    public final void h(int kind, long startTimeMillis, String filePath) {
        LoadTracker main = (LoadTracker) target;
        long nowMs = System.currentTimeMillis();
        // Failure is reported with the elapsed milliseconds and file path, and null for the two
        // middle values.
        main.stats.reportFailed(kind, nowMs - startTimeMillis, null, null, filePath);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel item, MenuItem menuItem) {
        // Kind 5 forwards to a Toolbar's k0 listener; every other kind treats target as a
        // NavigationBar.
        switch (this.kind) {
            case 5: {
                Toolbar toolbar = (Toolbar) this.target;
                MenuCallback listener = toolbar.k0;
                // With no listener set the selection is reported as not handled.
                return listener != null && listener.onMenuItemSelected(item, menuItem);
            }
            default: {
                NavigationBar parent = (NavigationBar) this.target;
                int position = NavigationBar.mode;
                parent.getClass();
                ItemSelectedListener listener = ((NavigationBar) this.target).selectedListener;
                if (listener != null) {
                    // The selected listener must be a NavigationListener whose owner is a
                    // PagerController, otherwise the casts fail.
                    PagerController outerThis = (PagerController) ((NavigationListener) listener).owner;
                    Intrinsics.checkNotNullParameter(outerThis, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "item");
                    // Each known id switches the pager to the page given by EnumOrdinals.ordinal:
                    // calculations 2, threads 1, standards 3, settings 4; a null viewPager skips
                    // the switch.
                    int id = menuItem.getItemId();
                    if (id == R.id.actionCalculations) {
                        ViewPager2 vp = outerThis.viewPager;
                        if (vp != null) {
                            int ordinal = EnumOrdinals.ordinal(2);
                            // Switching while the pager is being fake-dragged throws rather than
                            // being ignored.
                            if (!((FakeDragger) vp.G.f).dragging) {
                                vp.b(ordinal);
                            } else {
                                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                            }
                        }
                    } else if (id == R.id.actionThreads) {
                        ViewPager2 vp2 = outerThis.viewPager;
                        if (vp2 != null) {
                            int ordinal = EnumOrdinals.ordinal(1);
                            if (!((FakeDragger) vp2.G.f).dragging) {
                                vp2.b(ordinal);
                            } else {
                                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                            }
                        }
                    } else if (id == R.id.actionStandards) {
                        ViewPager2 vp3 = outerThis.viewPager;
                        if (vp3 != null) {
                            int ordinal = EnumOrdinals.ordinal(3);
                            if (!((FakeDragger) vp3.G.f).dragging) {
                                vp3.b(ordinal);
                            } else {
                                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                            }
                        }
                    } else if (id == R.id.actionSettings) {
                        ViewPager2 vp4 = outerThis.viewPager;
                        if (vp4 != null) {
                            int ordinal = EnumOrdinals.ordinal(4);
                            if (!((FakeDragger) vp4.G.f).dragging) {
                                vp4.b(ordinal);
                            } else {
                                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                            }
                        }
                    } else {
                        // Unhandled item: report the selection as blocked
                        return true;
                    }
                }
                // Reached after a known id was handled or when no listener is set; only unknown
                // ids return true.
                return false;
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Only kind 5 reacts to a mode change; it ends by forwarding to the toolbar's k0 listener
        // when one is set.
        switch (this.kind) {
            case 5:
                Toolbar toolbar = (Toolbar) this.target;
                androidx.appcompat.widget.n_2 actionMenuView = toolbar.a.M;
                boolean overflowShowing = actionMenuView != null && actionMenuView.f();
                if (!overflowShowing) {
                    Iterator iterator = ((CopyOnWriteArrayList) toolbar.c0.f).iterator();
                    if (iterator.hasNext()) {
                        u81.u(iterator.next());
                        throw null;
                    }
                }
                MenuCallback listener = toolbar.k0;
                if (listener != null) {
                    listener.onMenuModeChange(menu);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        // The view's own root menu f is refused with false; any other menu must be a SubMenuModel,
        // whose item id is stored in R before the open is forwarded to the callback l.
        androidx.appcompat.widget.n_2 actionMenuView = (androidx.appcompat.widget.n_2) target;
        if (menu == actionMenuView.f) {
            return false;
        }
        actionMenuView.R = ((SubMenuModel) menu).item.id;
        PresenterCallback callback = actionMenuView.l;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    public final void reportUncaughtException(SettingsProvider settings, Thread thread, Throwable ex) {
        // Synchronizing on the core lets only one uncaught exception be handled at a time per
        // core.
        CrashHandlerCore core = (CrashHandlerCore) target;
        synchronized (core) {
            String msg = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            long timestamp = System.currentTimeMillis();
            CrashTask task = new CrashTask(core, timestamp, ex, thread, settings);
            // The crash task carries the time of the crash and the settings; the calling thread
            // then waits on the submitted task.
            PendingTask firstTask = core.executor.submit(task);
            try {
                TaskAwaiter.await(firstTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final Object get() {
        // Kind 26 returns what the ContextProvider supplies; other kinds build a new
        // PagerController on each call around the Fragment the wrapped provider returns.
        switch (this.kind) {
            case 26:
                ContextProvider provider = (ContextProvider) target;
                return provider.provide();
            default:
                return new PagerController((Fragment) ((Provider) target).get());
        }
    }

    @Override
    public final Object construct() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                java.util.Set set = EnumSet.noneOf((Class) elementType);
                return set;
            }
            throw new TypeConstructionException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        throw new TypeConstructionException("Invalid EnumSet type: " + ((Type) this.target).toString());
    }

    public final void logEvent(int type, String eventName, List params, boolean isEngagement, boolean isHttpProtocol) {
        // type is 1-based, so i = type - 1: type 1 uses typeOneChannel, 2 the typeTwo channels, 4
        // typeFourChannel, 5 the typeFive channels, and 3 or anything else the default channel;
        // e.g. type 5 gives i = 4.
        int i = type - 1;
        LogChannel analyticsLogger;
        if (i == 0) {
            Logger logger = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
            MeasurementService.checkActive(logger);
            analyticsLogger = logger.typeOneChannel;
        } else if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    Logger logger = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.checkActive(logger);
                    analyticsLogger = logger.defaultChannel;
                } else {
                    MeasurementService main = (MeasurementService) ((MeasurementComponent) this.target).service;
                    Logger logger = main.logger;
                    MeasurementService.checkActive(logger);
                    // The engagement flag wins over the HTTP flag; the HTTP channel is chosen only
                    // when isEngagement is false.
                    if (isEngagement) {
                        analyticsLogger = logger.typeFiveEngagementChannel;
                    } else if (!isHttpProtocol) {
                        analyticsLogger = logger.typeFiveChannel;
                    } else {
                        analyticsLogger = logger.typeFiveHttpChannel;
                    }
                }
            } else {
                Logger logger = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                MeasurementService.checkActive(logger);
                analyticsLogger = logger.typeFourChannel;
            }
        } else {
            MeasurementService main = (MeasurementService) ((MeasurementComponent) this.target).service;
            Logger logger = main.logger;
            MeasurementService.checkActive(logger);
            if (isEngagement) {
                analyticsLogger = logger.typeTwoEngagementChannel;
            } else if (!isHttpProtocol) {
                analyticsLogger = logger.typeTwoChannel;
            } else {
                analyticsLogger = logger.typeTwoHttpChannel;
            }
        }
        // Parameter count picks the log call: 1, 2 or 3 params are passed along, while 0 or more
        // than 3 log only the event name and drop the params.
        int count = params.size();
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    analyticsLogger.log(eventName);
                    return;
                }
                Object first = params.get(0);
                Object second = params.get(1);
                Object third = params.get(2);
                analyticsLogger.logWithThreeArgs(eventName, first, second, third);
                return;
            }
            Object first = params.get(0);
            Object second = params.get(1);
            // Here the event name is passed after the two values rather than first.
            analyticsLogger.logWithTwoArgs(first, second, eventName);
            return;
        }
        Object first = params.get(0);
        analyticsLogger.logWithArg(eventName, first);
    }

    public final void storeUriFromBundle(Bundle bundle, String source) {
        // Must run on the scheduler's thread, and does nothing once the service reports it is
        // stopped.
        Scheduler eventBus = ((MeasurementService) this.target).scheduler;
        MeasurementService.checkActive(eventBus);
        eventBus.checkOnThread();

        if (((MeasurementService) this.target).isStopped()) {
            return;
        }

        String uriString = null;
        // Builds a scheme-less URI whose path is the source, or "auto" when source is empty, with
        // one query parameter per bundle key read as a string; e.g. source "" and {a: "1"} give
        // "auto?a=1".
        if (!bundle.isEmpty()) {
            String authority = source.isEmpty() ? "auto" : source;
            Uri.Builder builder = new Uri.Builder();
            builder.path(authority);

            java.util.Set keys = bundle.keySet();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = bundle.getString(key);
                builder.appendQueryParameter(key, value);
            }

            Uri uri = builder.build();
            uriString = uri.toString();
        }

        // An empty bundle leaves uriString null, so nothing is stored and the old URI and time
        // stay.
        boolean isEmpty = TextUtils.isEmpty(uriString);
        if (!isEmpty) {
            PersistedConfig storage = ((MeasurementService) this.target).storage;
            MeasurementService.checkReady(storage);
            // The URI and the time it was stored are written as a pair; hasStoredTimestamp and
            // isIntervalElapsed read only the time.
            storage.lastUri.set(uriString);

            storage = ((MeasurementService) this.target).storage;
            MeasurementService.checkReady(storage);
            ((MeasurementService) this.target).clock.getClass();
            long now = System.currentTimeMillis();
            storage.lastUriTime.set(now);
        }
    }

    public final boolean hasStoredTimestamp() {
        // True only when a positive time is stored, so a stored 0 counts as none.
        PersistedConfig storage = ((MeasurementService) this.target).storage;
        MeasurementService.checkReady(storage);
        long nextFetchTime = storage.lastUriTime.get();
        boolean exists = nextFetchTime > 0;
        return exists;
    }

    public final boolean isIntervalElapsed() {
        // With no stored time the interval is treated as not elapsed.
        boolean hasTimestamp = hasStoredTimestamp();
        if (!hasTimestamp) {
            return false;
        }

        ((MeasurementService) this.target).clock.getClass();
        long currentTimestamp = System.currentTimeMillis();

        PersistedConfig storage = ((MeasurementService) this.target).storage;
        MeasurementService.checkReady(storage);
        long nextFetchTime = storage.lastUriTime.get();

        // Strictly greater: stored 1000, now 5000 and an interval of 3000 give 4000 > 3000, true,
        // while an elapsed time equal to the interval gives false.
        long elapsed = currentTimestamp - nextFetchTime;
        long intervalMs = ((MeasurementService) this.target).settings.getLong(null, ConfigFlags.LINK_INTERVAL);
        boolean shouldFetch = elapsed > intervalMs;
        return shouldFetch;
    }

    /**
     * Default targets by kind: 10 a HashMap, 29 a ThreadLocal, 13 and 24 none, and every other
     * kind an ArrayDeque.
     */
    public CompositeDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new HashMap<>();
                break;
            case 13:
                this.target = null;
                break;
            case 24:
                break;
            case 29:
                this.target = new ThreadLocal<>();
                break;
            default:
                this.target = new ArrayDeque<>();
                break;
        }
    }

    /**
     * Uses the given target as is, with no check that it suits kind.
     */
    public CompositeDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 wraps the content info in the API 25 type from SDK 25 on, otherwise in the legacy
     * type with the extra arguments 5 and 0.
     */
    public CompositeDelegate(Uri folderUri, ClipDescription description, Uri target) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(folderUri, description, target);
        } else {
            this.target = new ContentInfoLegacy(folderUri, description, target, 5, 0);
        }
    }

    /**
     * Kind 27 keeps the fragment as target and rejects a null fragment through Intrinsics.
     */
    public CompositeDelegate(Fragment delegate) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(delegate, "fragment");
        this.target = delegate;
    }

    /**
     * Kind 21 leaves target null and only configures the behaviour: g is 0.1 and h is 0.6, each
     * clamped into [0, 1] first, and e is set to 0.
     */
    public CompositeDelegate(SwipeDismissBehavior swipeDismiss) {
        this.kind = 21;
        swipeDismiss.getClass();
        swipeDismiss.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismiss.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismiss.e = 0;
    }
}
