/*
 * Holds one pipe-thread size row. ConicalPipeRepository.getPitches fills it from its in-code
 * table, not from JSON or a Parcel. tpi is an int here, and the repository derives the pitch
 * string in BasePitch from it.
 */
package com.jalmenia.handbooklocksmith.data.conicalPipeThread;

import com.jalmenia.handbooklocksmith.data.BasePitch;

public final class ConicalPipePitch extends BasePitch {
    private float diameterInDecimal;
    private float length1;
    private float length2;
    private int tpi;

    public final float getDiameterInDecimal() {
        return this.diameterInDecimal;
    }

    public final float getLength1() {
        return this.length1;
    }

    public final float getLength2() {
        return this.length2;
    }

    public final int getTpi() {
        return this.tpi;
    }

    public final void setDiameterInDecimal(float diameterInDecimal) {
        this.diameterInDecimal = diameterInDecimal;
    }

    public final void setLength1(float length1) {
        this.length1 = length1;
    }

    public final void setLength2(float length2) {
        this.length2 = length2;
    }

    public final void setTpi(int tpi) {
        this.tpi = tpi;
    }
}
