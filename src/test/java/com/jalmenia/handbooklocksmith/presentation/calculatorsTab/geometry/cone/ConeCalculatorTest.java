/*
 * Checks that the cone calculator's angle and size methods invert one another on one cone.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConeCalculatorTest {

    private final ConeCalculator calculator = ConeCalculator.INSTANCE;

    @Test
    public void anglesAndSidesAgreeWithEachOther() {
        // 26.565 degrees is atan(0.5): half the diameter difference, (20 - 10) / 2 = 5, over the
        // length 10.
        float alpha = calculator.calculateAlpha(20f, 10f, 10f);
        assertEquals(26.565f, alpha, 0.01f);
        assertEquals(10f, calculator.calculateSmallerDiameter(20f, 10f, alpha), 0.01f);
        assertEquals(20f, calculator.calculateLargerDiameter(10f, 10f, alpha), 0.01f);
        assertEquals(10f, calculator.calculateLength(20f, 10f, alpha), 0.01f);
    }
}
