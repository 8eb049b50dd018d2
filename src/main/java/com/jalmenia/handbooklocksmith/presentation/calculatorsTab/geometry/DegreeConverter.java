package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import android.content.Context;

import com.jalmenia.handbooklocksmith.R;

/**
 * Stateless helper, shared through INSTANCE.
 */
public final class DegreeConverter {

    public static final DegreeConverter INSTANCE = new DegreeConverter();

    private DegreeConverter() {}

    /** Splits a decimal angle into degrees, minutes and seconds. */
    public static String convertAngleToGeoForm(float alpha, Context context) {
        int degrees = (int) Math.floor(alpha);
        float leftover = alpha % 1;
        int minutes = (int) Math.floor(leftover * 60);
        int seconds = (int) Math.floor(leftover * 60 % 1 * 60);

        // The resource pattern must take three arguments, in the order degrees, minutes, seconds.
        String degreeConverterResultPattern =
                context.getString(R.string.cone_geo_angle_result_placeholder);
        String result = String.format(degreeConverterResultPattern,
                String.valueOf(degrees), String.valueOf(minutes), String.valueOf(seconds));
        return result;
    }
}
