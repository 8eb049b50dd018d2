package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.metricThread;

import app.display.MillimeterUnit;

import dagger.MembersInjector;

import toolbar.ToolbarController;

import da.a_2;

/**
 * Fills the fragment's two fields from the stored providers. Each call to injectMembers calls
 * get() on both once.
 */
public final class MetricCalculatorFragment_MembersInjector implements MembersInjector<MetricCalculatorFragment> {
    private final a_2 rootToolbarControllerProvider;
    private final a_2 unitProvider;

    public MetricCalculatorFragment_MembersInjector(a_2 rootToolbarControllerProvider, a_2 unitProvider) {
        this.rootToolbarControllerProvider = rootToolbarControllerProvider;
        this.unitProvider = unitProvider;
    }

    public static MembersInjector<MetricCalculatorFragment> create(a_2 rootToolbarControllerProvider, a_2 unitProvider) {
        return new MetricCalculatorFragment_MembersInjector(rootToolbarControllerProvider, unitProvider);
    }

    /**
     * Static, so other generated code can set this one field without building an injector.
     */
    public static void injectRootToolbarController(MetricCalculatorFragment instance, ToolbarController rootToolbarController) {
        instance.rootToolbarController = rootToolbarController;
    }

    public static void injectUnitProvider(MetricCalculatorFragment instance, MillimeterUnit unitProvider) {
        instance.unitProvider = unitProvider;
    }

    @Override
    public void injectMembers(MetricCalculatorFragment instance) {
        // get() returns an untyped value. A provider of another type fails here with
        // ClassCastException.
        injectRootToolbarController(instance, (ToolbarController) rootToolbarControllerProvider.get());
        injectUnitProvider(instance, (MillimeterUnit) unitProvider.get());
    }
}
