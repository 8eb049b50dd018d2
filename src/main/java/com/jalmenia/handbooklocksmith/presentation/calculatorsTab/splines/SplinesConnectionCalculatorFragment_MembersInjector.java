/*
 * Dagger members injector for SplinesConnectionCalculatorFragment with a single provider.
 * injectMembers calls get() on it, casts the value to ToolbarController and assigns it to the
 * fragment's toolbarController field through the static setter. create only wraps the constructor,
 * and the static setter can be used without an injector instance.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import javax.inject.Provider;

public final class SplinesConnectionCalculatorFragment_MembersInjector implements MembersInjector<SplinesConnectionCalculatorFragment> {
    private final Provider toolbarControllerProvider;

    public SplinesConnectionCalculatorFragment_MembersInjector(Provider toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector<SplinesConnectionCalculatorFragment> create(Provider toolbarControllerProvider) {
        return new SplinesConnectionCalculatorFragment_MembersInjector(toolbarControllerProvider);
    }

    public static void injectToolbarController(SplinesConnectionCalculatorFragment instance, ToolbarController toolbarController) {
        instance.toolbarController = toolbarController;
    }

    @Override
    public void injectMembers(SplinesConnectionCalculatorFragment instance) {
        injectToolbarController(instance, (ToolbarController) toolbarControllerProvider.get());
    }
}
