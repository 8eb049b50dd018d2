/*
 * Fragment property delegate that builds a view binding through viewBinder on first read and
 * caches it while the fragment's view lifecycle is alive. getValue needs a fragment whose view
 * exists. On a cache miss it builds a binding and, unless the view lifecycle is already destroyed,
 * caches it and registers an observer. That observer posts a reset of the cache to the main-thread
 * handler on destroy, so a later view gets a fresh binding on its next read.
 */
package com.jalmenia.handbooklocksmith.presentation.tabCommon;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleViewBindingProperty<T extends ViewBinding> implements PropertyDelegate {
    /**
     * Bound to the main looper, so posted resets run on the main thread after the current message
     * finishes.
     */
    public static final Handler MAIN_HANDLER;

    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public final Function1 viewBinder;
    public ViewBinding binding;

    public LifecycleViewBindingProperty(Function1<Fragment, T> viewBinder) {
        this.viewBinder = viewBinder;
    }

    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ViewBinding value = binding;
        if (value == null) {
            LifecycleOwner viewLifecycleOwner;
            // thisRef must be a Fragment; any other owner fails this cast.
            Fragment fragment = (Fragment) thisRef;

            try {
                // getViewLifecycleOwner throws when the fragment has no view, and the catch
                // rethrows it with a clearer message.
                viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "thisRef.viewLifecycleOwner");
            } catch (IllegalStateException e) {
                throw new IllegalStateException(
                        "Fragment doesn't have view associated with it or the view has been destroyed"
                                .toString()
                );
            }
            Lifecycle viewLifecycle = viewLifecycleOwner.getLifecycle();
            // When the view state is already DESTROYED, this binding is still returned. It is
            // rebuilt on every read because nothing is cached.
            value = (ViewBinding) viewBinder.invoke(thisRef);
            // The binding is cached only while the view lifecycle is not destroyed
            if (viewLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                viewLifecycle.addObserver(new ClearOnDestroyLifecycleObserver(this));
                binding = value;
            }
        }
        return (T) value;
    }

    /** Drops the cached binding once the view is destroyed, after the callbacks then running. */
    static final class ClearOnDestroyLifecycleObserver implements DefaultLifecycleObserver {
        private final LifecycleViewBindingProperty<?> property;

        ClearOnDestroyLifecycleObserver(LifecycleViewBindingProperty<?> property) {
            this.property = property;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            MAIN_HANDLER.post(() -> property.binding = null);
        }
    }
}
