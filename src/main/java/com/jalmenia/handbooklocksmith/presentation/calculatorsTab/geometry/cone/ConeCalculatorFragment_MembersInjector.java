/*
 * Injects the toolbarController of a ConeCalculatorFragment. The Provider passed in at
 * construction is held, and a controller is fetched from it each time members are injected.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class ConeCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public ConeCalculatorFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new ConeCalculatorFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(ConeCalculatorFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(ConeCalculatorFragment instance) {
        // The untyped Provider's result is cast to ToolbarController. A provider that returns
        // another type throws ClassCastException here, and the fragment's field is left unchanged.
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ConeCalculatorFragment) instance);
    }
}
