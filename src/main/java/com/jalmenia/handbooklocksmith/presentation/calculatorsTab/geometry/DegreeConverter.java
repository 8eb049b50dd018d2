package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry;

import android.content.Context;

import com.jalmenia.handbooklocksmith.R;

/**
 * Stateless helper, shared through INSTANCE.
 */
public final class DegreeConverter {

    public static final DegreeConverter INSTANCE = new DegreeConverter();

    private DegreeConverter() {}

    /**
     * Splits a decimal angle into degrees, minutes and seconds, rounded to the whole second, so a
     * float stored just below an exact value costs no second.
     */
    public static String convertAngleToGeoForm(float alpha, Context context) {
        int totalSeconds = Math.round(alpha * 3600);
        int degrees = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;

        // The resource pattern must take three arguments, in the order degrees, minutes, seconds.
        String degreeConverterResultPattern =
                context.getString(R.string.cone_geo_angle_result_placeholder);
        return String.format(degreeConverterResultPattern,
                String.valueOf(degrees), String.valueOf(minutes), String.valueOf(seconds));
    }
}
