/*
 * Fills a DegreeConverterFragment's toolbarController from a Provider that is stored at
 * construction, whether built directly or through create. Nothing is read from the provider until
 * injectMembers runs.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class DegreeConverterFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public DegreeConverterFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new DegreeConverterFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(DegreeConverterFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(DegreeConverterFragment instance) {
        // The provider is untyped, so its value is cast here. Each call does a fresh get(), so
        // whether fragments share one controller depends only on the provider.
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((DegreeConverterFragment) instance);
    }
}
