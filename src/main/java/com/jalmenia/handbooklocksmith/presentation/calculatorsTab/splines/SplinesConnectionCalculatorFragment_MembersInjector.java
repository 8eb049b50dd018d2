package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import da.a_2;

public final class SplinesConnectionCalculatorFragment_MembersInjector implements MembersInjector<SplinesConnectionCalculatorFragment> {
    private final a_2 toolbarControllerProvider;

    public SplinesConnectionCalculatorFragment_MembersInjector(a_2 toolbarControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    public static MembersInjector<SplinesConnectionCalculatorFragment> create(a_2 toolbarControllerProvider) {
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
