/*
 * Writes a ToolbarController into a LatheCuttingDepthFragment. The constructor and create only
 * store the Provider, and injectMembers later reads it and assigns the result to the fragment's
 * field.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class LatheCuttingDepthFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public LatheCuttingDepthFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new LatheCuttingDepthFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(LatheCuttingDepthFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(LatheCuttingDepthFragment instance) {
        // The cast is needed because the Provider carries no type. The value is assigned as
        // returned, so a null from the provider ends up in the field.
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((LatheCuttingDepthFragment) instance);
    }
}
