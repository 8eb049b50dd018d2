/*
 * Solves a truncated cone from any three of larger diameter, smaller diameter, length and
 * half-angle in degrees. Every method returns an absolute value, so swapped diameters still give a
 * positive result.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone;

public final class ConeCalculator {

    public static final ConeCalculator INSTANCE = new ConeCalculator();

    private ConeCalculator() {}

    /** Cone half-angle in degrees from both diameters and the length. */
    public static float calculateAlpha(float largerDiameter, float smallerDiameter, float length) {
        // Example: diameters 20 and 10 with length 10 give atan(10 / 20) = 26.57 degrees. A zero
        // length divides by zero, which yields 90, or NaN when the diameters are equal.
        return Math.abs(
                (float) Math.toDegrees((float) Math.atan((largerDiameter - smallerDiameter) / (length * 2))));
    }

    public static float calculateSmallerDiameter(float largerDiameter, float length, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        float largerDiameterPerDoubleLength = largerDiameter / (length * 2);
        double slopeDifference = tanAlpha - largerDiameterPerDoubleLength;
        float minusDoubleLength = length * -2;
        // Equals D - 2L·tan(alpha). For example, 20, 10 and tan 0.5 give (0.5 - 1) · -20 = 10.
        return Math.abs((float) (slopeDifference * minusDoubleLength));
    }

    public static float calculateLargerDiameter(float length, float smallerDiameter, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        float doubleLength = length * 2;
        float smallerDiameterPerDoubleLength = smallerDiameter / doubleLength;
        double largerDiameterPerDoubleLength = tanAlpha + smallerDiameterPerDoubleLength;
        return Math.abs((float) (largerDiameterPerDoubleLength * doubleLength));
    }

    public static float calculateLength(float largerDiameter, float smallerDiameter, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        // Gives L = (D - d) / (2·tan(alpha)). For example, 20, 10 and tan 0.5 give 1 / 0.1 = 10.
        double inverseLength = (tanAlpha * -2) / (smallerDiameter - largerDiameter);
        double length = 1 / inverseLength;
        return Math.abs((float) length);
    }
}
