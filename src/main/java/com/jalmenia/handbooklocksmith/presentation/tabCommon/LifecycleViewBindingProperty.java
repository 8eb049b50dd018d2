package com.jalmenia.handbooklocksmith.presentation.tabCommon;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling.FeedRateFragment$special$$inlined$viewBindingFragment$default$1;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBinding;

/**
 * Builds a view binding for a fragment on first access and caches it for the current view
 * lifecycle.
 */
public final class LifecycleViewBindingProperty implements PropertyDelegate {
    public static final Handler MAIN_HANDLER;

    static {
        // Bound to the main looper when the class loads.
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public final Function1 viewBinder;
    public ViewBinding binding;

    public LifecycleViewBindingProperty(FeedRateFragment$special$$inlined$viewBindingFragment$default$1 viewBinder) {
        this.viewBinder = viewBinder;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        ha.a_2.x("thisRef", thisRef);
        ha.a_2.x("property", property);
        ViewBinding value = binding;
        if (value == null) {
            LifecycleOwner viewLifecycleOwner;
            // thisRef must be a Fragment, otherwise ClassCastException.
            Fragment fragment = (Fragment) thisRef;

            // getViewLifecycleOwner throws while the fragment has no view. That is rethrown with a
            // clearer message.
            try {
                viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ha.a_2.w("thisRef.viewLifecycleOwner", viewLifecycleOwner);
            } catch (IllegalStateException e) {
                throw new IllegalStateException(
                        "Fragment doesn't have view associated with it or the view has been destroyed"
                                .toString()
                );
            }
            Lifecycle viewLifecycle = viewLifecycleOwner.getLifecycle();
            value = (ViewBinding) viewBinder.invoke(thisRef);
            // The binding is cached only while the view lifecycle is not destroyed
            if (((LifecycleRegistry) viewLifecycle).c != Lifecycle.State.DESTROYED) {
                // Reached only when binding was null, so at most one observer is added per cached
                // value. If the view is already destroyed, the value is returned uncached and is
                // rebuilt on the next call.
                viewLifecycle.a(new LifecycleViewBindingProperty$ClearOnDestroyLifecycleObserver(this));
                binding = value;
            }
        }
        return value;
    }
}
