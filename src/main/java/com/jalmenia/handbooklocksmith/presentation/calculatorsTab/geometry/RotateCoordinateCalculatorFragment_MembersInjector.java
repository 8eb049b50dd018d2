/*
 * Gives a RotateCoordinateCalculatorFragment its toolbarController. The injector keeps one
 * Provider, and injectMembers pulls a value from it and writes that value straight into the
 * fragment's field.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class RotateCoordinateCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public RotateCoordinateCalculatorFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new RotateCoordinateCalculatorFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(RotateCoordinateCalculatorFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(RotateCoordinateCalculatorFragment instance) {
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Entry point for callers that hold only an Object. Anything but a
        // RotateCoordinateCalculatorFragment fails here with ClassCastException, before the
        // provider is asked for a value.
        injectMembers((RotateCoordinateCalculatorFragment) instance);
    }
}
