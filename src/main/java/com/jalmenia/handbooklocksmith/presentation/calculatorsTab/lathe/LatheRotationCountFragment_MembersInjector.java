/*
 * Gives a LatheRotationCountFragment its toolbarController. The Provider saved at construction is
 * read once per injectMembers call, and the static setter performs the actual field assignment.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe;

import dagger.MembersInjector;

import javax.inject.Provider;

import toolbar.ToolbarController;

public final class LatheRotationCountFragment_MembersInjector implements MembersInjector {
    private final Provider toolbarControllerProvider;

    public LatheRotationCountFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider) {
        return new LatheRotationCountFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(LatheRotationCountFragment instance, ToolbarController toolbarController) {
        // Overwrites the field without checking it, so calling this again replaces any controller
        // set earlier. A null argument is stored as is.
        instance.toolbarController = toolbarController;
    }

    public void injectMembers(LatheRotationCountFragment instance) {
        injectToolbarController(instance, (ToolbarController) this.toolbarControllerProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((LatheRotationCountFragment) instance);
    }
}
