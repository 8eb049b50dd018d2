/*
 * Dagger members injector for FeedRateFragment that holds one toolbar controller provider.
 * injectMembers takes a value from that provider, casts it and writes it into the fragment's
 * toolbarController field through the static setter. That setter can also be used without an
 * injector instance.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import javax.inject.Provider;

public final class FeedRateFragment_MembersInjector implements MembersInjector<FeedRateFragment> {
    private final Provider toolbarControllerProvider;

    public FeedRateFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector<FeedRateFragment> create(Provider toolbarControllerProvider) {
        return new FeedRateFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(FeedRateFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    @Override
    public void injectMembers(FeedRateFragment instance) {
        injectToolbarController(instance, (ToolbarController) toolbarControllerProvider.get());
    }
}
