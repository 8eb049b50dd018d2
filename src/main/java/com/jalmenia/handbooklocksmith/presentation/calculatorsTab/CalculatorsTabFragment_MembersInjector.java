/*
 * Dagger members injector that fills two fields of a CalculatorsTabFragment: its navigation
 * controller and its root toolbar controller. injectMembers pulls a value from each provider on
 * every call and writes it straight into the fragment's fields, first the navigation controller
 * and then the toolbar controller. Each static inject method does a single assignment and can be
 * called on its own. The fragment fields must be visible to this package for the direct assignment
 * to compile.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import javax.inject.Provider;

import navigation.NavigationController;
import toolbar.ToolbarController;

import dagger.MembersInjector;

public final class CalculatorsTabFragment_MembersInjector implements MembersInjector {
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ToolbarController> rootToolbarControllerProvider;

    public CalculatorsTabFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider, Provider<ToolbarController> rootToolbarControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.rootToolbarControllerProvider = rootToolbarControllerProvider;
    }

    public static MembersInjector create(Provider<NavigationController> navigationControllerProvider, Provider<ToolbarController> rootToolbarControllerProvider) {
        return new CalculatorsTabFragment_MembersInjector(navigationControllerProvider, rootToolbarControllerProvider);
    }

    public static void injectNavigationController(CalculatorsTabFragment calculatorsTabFragment, NavigationController navigationController) {
        calculatorsTabFragment.navigationController = navigationController;
    }

    public static void injectRootToolbarController(CalculatorsTabFragment calculatorsTabFragment, ToolbarController toolbarController) {
        calculatorsTabFragment.rootToolbarController = toolbarController;
    }

    public void injectMembers(CalculatorsTabFragment calculatorsTabFragment) {
        injectNavigationController(calculatorsTabFragment, this.navigationControllerProvider.get());
        injectRootToolbarController(calculatorsTabFragment, this.rootToolbarControllerProvider.get());
    }

    /**
     * Untyped entry point of MembersInjector; any instance that is not a CalculatorsTabFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CalculatorsTabFragment) instance);
    }
}
