package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import di.ProviderInstance;

import controllers.NavigationController;
import controllers.ToolbarController;

import injection.FieldInjector;

/**
 * Sets the fragment's fields directly, so those fields must stay accessible from this package.
 */
public final class CalculatorsTabFragment_MembersInjector implements FieldInjector {
    private final ProviderInstance navigationControllerProvider;
    private final ProviderInstance rootToolbarControllerProvider;

    public CalculatorsTabFragment_MembersInjector(ProviderInstance navigationControllerProvider, ProviderInstance rootToolbarControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.rootToolbarControllerProvider = rootToolbarControllerProvider;
    }

    public static FieldInjector create(ProviderInstance navigationControllerProvider, ProviderInstance rootToolbarControllerProvider) {
        return new CalculatorsTabFragment_MembersInjector(navigationControllerProvider, rootToolbarControllerProvider);
    }

    public static void injectNavigationController(CalculatorsTabFragment calculatorsTabFragment, NavigationController navigationController) {
        calculatorsTabFragment.navigationController = navigationController;
    }

    public static void injectRootToolbarController(CalculatorsTabFragment calculatorsTabFragment, ToolbarController toolbarController) {
        calculatorsTabFragment.rootToolbarController = toolbarController;
    }

    /**
     * Both providers are queried on every call, so a second injection replaces the existing
     * references.
     */
    public void injectMembers(CalculatorsTabFragment calculatorsTabFragment) {
        injectNavigationController(calculatorsTabFragment, (NavigationController) this.navigationControllerProvider.get());
        injectRootToolbarController(calculatorsTabFragment, (ToolbarController) this.rootToolbarControllerProvider.get());
    }

    /**
     * The cast is unchecked. Passing anything other than a CalculatorsTabFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CalculatorsTabFragment) instance);
    }
}
