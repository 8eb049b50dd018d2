/*
 * Routes a click on a view to one of two static handlers of EccentricCalculatorFragment, chosen by
 * the action code given at construction.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.eccentric;

import android.view.View;

public final class EccentricClickListener implements View.OnClickListener {
    public final int action;
    public final EccentricCalculatorFragment fragment;

    public EccentricClickListener(EccentricCalculatorFragment eccentricCalculatorFragment, int action) {
        this.action = action;
        this.fragment = eccentricCalculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EccentricCalculatorFragment eccentricCalculatorFragment = this.fragment;
        // Action 0 calls the friction coefficients handler; every other value, not only 1, falls
        // through to the scheme handler.
        switch (action) {
            case 0:
                EccentricCalculatorFragment.onFrictionCoefficientsButtonClick(eccentricCalculatorFragment, view);
                return;
            default:
                EccentricCalculatorFragment.onSchemeButtonClick(eccentricCalculatorFragment, view);
                return;
        }
    }
}
