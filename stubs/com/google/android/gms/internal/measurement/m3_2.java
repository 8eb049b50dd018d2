// Stand-in for the billing library's diagnostic logger (Play Billing can't be had here): to the log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import ka.f_2;

public final class m3_2 {
    /** A failure record. */
    public void k(f_2 record) {
        Log.w("BillingLogger", "failure " + record);
    }

    /** A success record. */
    public void m(f_2 record) {
        Log.d("BillingLogger", "success " + record);
    }
}
