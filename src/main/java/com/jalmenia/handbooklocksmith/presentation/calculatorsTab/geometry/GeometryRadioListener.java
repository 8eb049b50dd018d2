package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import android.widget.RadioGroup;

import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone.ConeCalculatorFragment;

/**
 * One listener class shared by two fragments; the mode picks which fragment's handler receives
 * radio changes.
 */
public final class GeometryRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final BaseCalculatorFragment fragment;

    /**
     * The fragment must match the mode: a TrigonometryCalculatorFragment for 0, a
     * ConeCalculatorFragment otherwise. Any other fragment outside mode 0 throws ClassCastException
     * on the first check change.
     */
    public GeometryRadioListener(BaseCalculatorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int listenerMode = mode;
        BaseCalculatorFragment baseCalculatorFragment = fragment;
        // Mode 0 serves the trigonometry calculator, any other the cone calculator
        switch (listenerMode) {
            case 0:
                // A new mode recomputes at once, as the fragment's own listener does.
                baseCalculatorFragment.fieldStateChanges();
                return;
            default:
                ConeCalculatorFragment.onCalculationModeChanged(
                        (ConeCalculatorFragment) baseCalculatorFragment, radioGroup, checkedId);
                return;
        }
    }
}
