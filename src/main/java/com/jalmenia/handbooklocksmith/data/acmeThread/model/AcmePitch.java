/*
 * Holds one Acme pitch entry as plain float fields on top of BasePitch. Gson fills the fields by
 * reflection from JSON objects, and other code reads them back through the getters. The setters
 * let code fill or change an entry by hand.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread.model;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AcmePitch extends BasePitch {

    @SerializedName("allowance_from_basic")
    private float allowanceFromBasic;

    @SerializedName("decimal_diameter")
    private float decimalDiameter;

    @SerializedName("lead_angle_at_basic_pitch_deg")
    private float leadAngleAtBasicPitchDeg;

    /**
     * The minutes value is kept apart from the degrees field above, and nothing here combines the
     * two into one angle.
     */
    @SerializedName("lead_angle_at_basic_pitch_min")
    private float leadAngleAtBasicPitchMin;

    @SerializedName("shear_area")
    private float shearArea;

    @SerializedName("stress_area")
    private float stressArea;

    /**
     * The field name differs from its JSON key and only the annotation value binds them, so
     * renaming the field leaves parsing unchanged, but editing the key string stops the value from
     * being read.
     */
    @SerializedName("tolerance_on_minor_diameter")
    private float toleranceMinorDiameter;

    /**
     * A key absent from the JSON leaves its float at 0, so a zero here can mean either a stored
     * zero or no value.
     */
    @SerializedName("tpi")
    private float tpi;

    public final float getAllowanceFromBasic() {
        return allowanceFromBasic;
    }

    public final float getDecimalDiameter() {
        return decimalDiameter;
    }

    public final float getLeadAngleAtBasicPitchDeg() {
        return leadAngleAtBasicPitchDeg;
    }

    public final float getLeadAngleAtBasicPitchMin() {
        return leadAngleAtBasicPitchMin;
    }

    public final float getShearArea() {
        return shearArea;
    }

    public final float getStressArea() {
        return stressArea;
    }

    public final float getToleranceMinorDiameter() {
        return toleranceMinorDiameter;
    }

    public final float getTpi() {
        return tpi;
    }

    public final void setAllowanceFromBasic(float allowanceFromBasic) {
        this.allowanceFromBasic = allowanceFromBasic;
    }

    public final void setDecimalDiameter(float decimalDiameter) {
        this.decimalDiameter = decimalDiameter;
    }

    public final void setLeadAngleAtBasicPitchDeg(float leadAngleAtBasicPitchDeg) {
        this.leadAngleAtBasicPitchDeg = leadAngleAtBasicPitchDeg;
    }

    public final void setLeadAngleAtBasicPitchMin(float leadAngleAtBasicPitchMin) {
        this.leadAngleAtBasicPitchMin = leadAngleAtBasicPitchMin;
    }

    public final void setShearArea(float shearArea) {
        this.shearArea = shearArea;
    }

    public final void setStressArea(float stressArea) {
        this.stressArea = stressArea;
    }

    public final void setToleranceMinorDiameter(float toleranceMinorDiameter) {
        this.toleranceMinorDiameter = toleranceMinorDiameter;
    }

    public final void setTpi(float tpi) {
        this.tpi = tpi;
    }
}
