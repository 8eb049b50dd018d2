/*
 * Assigns the toolbarController field of a LatheCuttingSpeedFragment. The injector holds one
 * Provider, and each injectMembers call takes one value from it and passes it to the static
 * setter.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class LatheCuttingSpeedFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public LatheCuttingSpeedFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new LatheCuttingSpeedFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(LatheCuttingSpeedFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(LatheCuttingSpeedFragment instance) {
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridges the Object-typed interface method to the typed overload. Any other object type
        // fails with ClassCastException before the provider is asked for a value.
        injectMembers((LatheCuttingSpeedFragment) instance);
    }
}
