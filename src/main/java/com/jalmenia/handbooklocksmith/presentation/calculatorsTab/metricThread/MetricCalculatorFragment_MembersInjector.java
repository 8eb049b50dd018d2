/*
 * Fills the two injected fields of a MetricCalculatorFragment from Dagger providers. The
 * constructor, or create, stores one provider for the toolbar controller and one for the
 * millimeter unit. injectMembers asks each provider for a value and passes it to the matching
 * static setter. The setters write the fragment fields directly, so they can also be called on
 * their own.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.metricThread;

import app.display.MillimeterUnit;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import javax.inject.Provider;

public final class MetricCalculatorFragment_MembersInjector implements MembersInjector<MetricCalculatorFragment> {
    /**
     * Both providers are raw types, so injectMembers casts each get() result; a provider that
     * yields another type fails there with ClassCastException.
     */
    private final Provider rootToolbarControllerProvider;
    private final Provider unitProvider;

    public MetricCalculatorFragment_MembersInjector(Provider rootToolbarControllerProvider, Provider unitProvider) {
        this.rootToolbarControllerProvider = rootToolbarControllerProvider;
        this.unitProvider = unitProvider;
    }

    public static MembersInjector<MetricCalculatorFragment> create(Provider rootToolbarControllerProvider, Provider unitProvider) {
        return new MetricCalculatorFragment_MembersInjector(rootToolbarControllerProvider, unitProvider);
    }

    public static void injectRootToolbarController(MetricCalculatorFragment instance, ToolbarController rootToolbarController) {
        instance.rootToolbarController = rootToolbarController;
    }

    public static void injectUnitProvider(MetricCalculatorFragment instance, MillimeterUnit unitProvider) {
        instance.unitProvider = unitProvider;
    }

    @Override
    public void injectMembers(MetricCalculatorFragment instance) {
        // The toolbar controller is assigned before the unit, and every injectMembers call takes
        // fresh get() results from both providers.
        injectRootToolbarController(instance, (ToolbarController) rootToolbarControllerProvider.get());
        injectUnitProvider(instance, (MillimeterUnit) unitProvider.get());
    }
}
