/*
 * Fragment that shows the triangle calculator layout and holds helpers for triangle area from
 * sides and angles. The constructor passes the layout id to Fragment, which inflates it as the
 * view. Once the view exists, onViewCreated runs the side-and-three-angles helper with the fixed
 * values 5, 60, 45 and 30.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.triangle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public final class TriangleCalculatorFragment extends Fragment {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public TriangleCalculatorFragment() {
        super(R.layout.fragment_triangle_calculator);
    }

    private final void calculateSquare(float sideAMm, float sideBMm, float sideCMm) {
        double halfPerimeterMm;
        // This is Heron's formula: s is half the perimeter and area = sqrt(s(s−a)(s−b)(s−c)). For
        // sides 3, 4 and 5, s = 6 and the area is sqrt(6·3·2·1) = 6.
        halfPerimeterMm = (sideAMm + sideBMm + sideCMm) / 2f;
        double squareMm;
        // Sides that break the triangle inequality make one factor negative, so sqrt returns NaN.
        // For sides 1, 1 and 3, s = 2.5 and the product is negative.
        squareMm = Math.sqrt(halfPerimeterMm * (halfPerimeterMm - sideAMm) * (halfPerimeterMm - sideBMm) * (halfPerimeterMm - sideCMm));
    }

    public final void calculateSquareFromTwoSidesAndAngle(float sideAMm, float sideBMm, float angleCDegree) {
        Math.sin(Math.toRadians(angleCDegree));
    }

    public final void calculateSquareFromTwoSidesAndTwoAngles(float sideAMm, float sideBMm, float angleBDegree, float angleCDegree) {
        Math.pow(sideAMm, 2.0);
        double angleB = angleBDegree;
        Math.sin(Math.toRadians(angleB));
        double angleC = angleCDegree;
        Math.sin(Math.toRadians(angleC));
        // The third angle comes from the 180-degree angle sum: B = 45 and C = 30 give 105.
        Math.sin(Math.toRadians(180 - (angleB + angleC)));
    }

    public final void calculateSquareFromSideAndThreeAngles(float sideAMm, float angleADegree, float angleBDegree, float angleCDegree) {
        Math.pow(sideAMm, 2.0);
        Math.sin(Math.toRadians(angleADegree));
        Math.sin(Math.toRadians(angleBDegree));
        Math.sin(Math.toRadians(angleCDegree));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        calculateSquareFromSideAndThreeAngles(5, 60, 45, 30);
    }
}
