/*
 * Holds one pitch entry of UST data as read by Gson: a designation, a nominal diameter, a tpi
 * value and a list of UstAllowance, each with a plain getter and setter.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.model;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Keeps the class and its field names through code shrinking, because Gson matches JSON keys to
 * field names by reflection.
 */
@Keep
public final class UstPitch extends BasePitch {
    /**
     * These defaults stay in place when a JSON key is absent: empty strings, 0 for the diameter,
     * and an empty list.
     */
    private String designation = "";
    /**
     * Read from the JSON key nominal_diameter; designation and tpi use their own field names as
     * keys.
     */
    @SerializedName("nominal_diameter")
    private float nominalDiameter;
    private String tpi = "";
    @SerializedName("allowances")
    private ArrayList<UstAllowance> ustAllowances = new ArrayList<>();

    public final String getDesignation() {
        return this.designation;
    }

    public final float getNominalDiameter() {
        return this.nominalDiameter;
    }

    public final String getTpi() {
        return this.tpi;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this pitch.
     */
    public final ArrayList<UstAllowance> getUstAllowances() {
        return this.ustAllowances;
    }

    public final void setDesignation(String designation) {
        this.designation = designation;
    }

    public final void setNominalDiameter(float nominalDiameter) {
        this.nominalDiameter = nominalDiameter;
    }

    public final void setTpi(String tpi) {
        this.tpi = tpi;
    }

    public final void setUstAllowances(ArrayList<UstAllowance> ustAllowances) {
        this.ustAllowances = ustAllowances;
    }
}
