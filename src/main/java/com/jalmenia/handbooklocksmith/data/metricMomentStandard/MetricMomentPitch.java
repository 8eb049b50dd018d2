/*
 * Holds one row of moment pitch data: BasePitch's id, diameter and pitch, plus a base diameter and
 * a list of MomentItem values that the DAO stores as one JSON string through MomentItemConverter.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MetricMomentPitch extends BasePitch {
    private String baseDiameter = "";

    private List<MomentItem> moments = new ArrayList<>();

    public final String getBaseDiameter() {
        return this.baseDiameter;
    }

    public final List<MomentItem> getMoments() {
        return this.moments;
    }

    public final void setBaseDiameter(String baseDiameter) {
        this.baseDiameter = baseDiameter;
    }

    public final void setMoments(List<MomentItem> moments) {
        this.moments = moments;
    }
}
