package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.keyed;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

/**
 * Injects the ToolbarController into a KeyedConnectionCalculatorFragment. The Provider carries no
 * type, so the cast below is the only check.
 */
public final class KeyedConnectionCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public KeyedConnectionCalculatorFragment_MembersInjector(Provider provider) {
        this.toolbarControllerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new KeyedConnectionCalculatorFragment_MembersInjector(provider);
    }

    /**
     * Direct assignment, usable without a provider.
     */
    public static void injectToolbarController(KeyedConnectionCalculatorFragment instance, ToolbarController value) {
        instance.toolbarController = value;
    }

    public void injectMembers(KeyedConnectionCalculatorFragment instance) {
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridges the untyped interface; other types throw ClassCastException.
        injectMembers((KeyedConnectionCalculatorFragment) instance);
    }
}
