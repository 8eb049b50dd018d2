package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import da.a_2;

/**
 * Sets only the toolbar controller. The field is written directly, so it must stay visible to this
 * package.
 */
public final class FeedRateFragment_MembersInjector implements MembersInjector<FeedRateFragment> {
    private final a_2 toolbarControllerProvider;

    public FeedRateFragment_MembersInjector(a_2 toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector<FeedRateFragment> create(a_2 toolbarControllerProvider) {
        return new FeedRateFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(FeedRateFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    @Override
    public void injectMembers(FeedRateFragment instance) {
        // The provided value is cast. A mismatched provider throws ClassCastException here.
        injectToolbarController(instance, (ToolbarController) toolbarControllerProvider.get());
    }
}
