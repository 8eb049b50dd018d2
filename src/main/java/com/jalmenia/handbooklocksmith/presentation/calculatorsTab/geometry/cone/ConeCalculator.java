package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone;

/**
 * Cone relations: alpha is the half-angle, L the length, D and d the diameters.
 */
public final class ConeCalculator {

    public static final ConeCalculator INSTANCE = new ConeCalculator();

    private ConeCalculator() {}

    /** Cone half-angle in degrees from both diameters and the length. */
    public static float calculateAlpha(float largerDiameter, float smallerDiameter, float length) {
        return Math.abs(
                (float) Math.toDegrees((float) Math.atan((largerDiameter - smallerDiameter) / (length * 2))));
    }

    /**
     * Reduces to |D - 2L*tan(alpha)|. Example: 20, 10, 26.57 gives 10.
     */
    public static float calculateSmallerDiameter(float largerDiameter, float length, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        float operation1 = largerDiameter / (length * 2);
        double operation2 = tanAlpha - operation1;
        float operation3 = length * -2;
        return Math.abs((float) (operation2 * operation3));
    }

    /**
     * Reduces to |d + 2L*tan(alpha)|. Example: 10, 10, 26.57 gives 20.
     */
    public static float calculateLargerDiameter(float length, float smallerDiameter, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        float operation3 = length * 2;
        float operation1 = smallerDiameter / operation3;
        double operation2 = tanAlpha + operation1;
        return Math.abs((float) (operation2 * operation3));
    }

    /**
     * Reduces to |(D - d) / (2*tan(alpha))|. Example: 20, 10, 26.57 gives 10. An alpha of 0 gives
     * Infinity.
     */
    public static float calculateLength(float largerDiameter, float smallerDiameter, float alpha) {
        double tanAlpha = Math.tan(Math.toRadians(alpha));
        double operation1 = (tanAlpha * -2) / (smallerDiameter - largerDiameter);
        double operation2 = 1 / operation1;
        return Math.abs((float) operation2);
    }
}
