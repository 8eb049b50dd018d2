/*
 * Sets the toolbarController field of a TrigonometryCalculatorFragment. The typed injectMembers
 * fetches a controller from the stored Provider and passes it to the static setter, which performs
 * the field write.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class TrigonometryCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public TrigonometryCalculatorFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new TrigonometryCalculatorFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(TrigonometryCalculatorFragment instance, ToolbarController toolbarController) {
        // A plain field write with no null check, so a null argument leaves the fragment with a
        // null controller. Callers may also use it directly, without going through the provider.
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(TrigonometryCalculatorFragment instance) {
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((TrigonometryCalculatorFragment) instance);
    }
}
