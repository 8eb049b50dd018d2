/*
 * Dagger members injector that sets the toolbar controller and the friction coefficients dialog on
 * an EccentricCalculatorFragment. injectMembers asks each provider for its value at call time. It
 * then writes the fragment's fields directly, assigning the toolbar controller first and the
 * dialog second.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.eccentric;

import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.frictionCoefficient.FrictionCoefficientsDialog;

import javax.inject.Provider;

import toolbar.ToolbarController;

import dagger.MembersInjector;

public final class EccentricCalculatorFragment_MembersInjector implements MembersInjector {
    private final Provider frictionCoefficientsDialogProvider;
    private final Provider toolbarControllerProvider;

    /**
     * Arguments come toolbar first and dialog second, unlike the field order; create takes the
     * same order.
     */
    public EccentricCalculatorFragment_MembersInjector(Provider toolbarControllerProvider, Provider frictionCoefficientsDialogProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.frictionCoefficientsDialogProvider = frictionCoefficientsDialogProvider;
    }

    public static MembersInjector create(Provider toolbarControllerProvider, Provider frictionCoefficientsDialogProvider) {
        return new EccentricCalculatorFragment_MembersInjector(toolbarControllerProvider, frictionCoefficientsDialogProvider);
    }

    public static void injectFrictionCoefficientsDialog(EccentricCalculatorFragment eccentricCalculatorFragment, FrictionCoefficientsDialog frictionCoefficientsDialog) {
        eccentricCalculatorFragment.frictionCoefficientsDialog = frictionCoefficientsDialog;
    }

    public static void injectToolbarController(EccentricCalculatorFragment eccentricCalculatorFragment, ToolbarController toolbarController) {
        eccentricCalculatorFragment.toolbarController = toolbarController;
    }

    public void injectMembers(EccentricCalculatorFragment eccentricCalculatorFragment) {
        // The providers are raw, so values are cast; a provider yielding another type throws
        // ClassCastException here.
        injectToolbarController(eccentricCalculatorFragment, (ToolbarController) this.toolbarControllerProvider.get());
        injectFrictionCoefficientsDialog(eccentricCalculatorFragment, (FrictionCoefficientsDialog) this.frictionCoefficientsDialogProvider.get());
    }

    /**
     * Casts the untyped instance, so only an EccentricCalculatorFragment is accepted.
     */
    public void injectMembers(Object instance) {
        injectMembers((EccentricCalculatorFragment) instance);
    }
}
