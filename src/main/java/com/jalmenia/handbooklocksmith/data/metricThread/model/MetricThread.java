/*
 * Metric thread record whose formatted diameter parses the stored diameter string as a float, so a
 * null or non-numeric diameter throws.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.model;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BaseThread;

import app.display.FormatUtils;

@Keep
public final class MetricThread extends BaseThread {
    @Override
    public String getFormatDiameter() {
        return FormatUtils.formatFloat(Float.parseFloat(getDiameter()));
    }
}
