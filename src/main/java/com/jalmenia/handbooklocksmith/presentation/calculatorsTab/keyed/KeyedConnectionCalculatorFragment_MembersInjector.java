/*
 * Supplies a KeyedConnectionCalculatorFragment with its toolbarController. The stored Provider is
 * only consulted inside injectMembers, which hands the value to the static setter so that both
 * paths write the field the same way.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.keyed;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class KeyedConnectionCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public KeyedConnectionCalculatorFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new KeyedConnectionCalculatorFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(KeyedConnectionCalculatorFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(KeyedConnectionCalculatorFragment instance) {
        // Every call asks the provider again. Injecting the same fragment twice can therefore
        // replace its controller with a different instance.
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped interface method narrows to the fragment type. Passing any other object
        // throws ClassCastException before any controller is fetched.
        injectMembers((KeyedConnectionCalculatorFragment) instance);
    }
}
