// Stand-in for the billing library's acknowledge parameters (Play Billing can't be had here).
package com.google.android.gms.internal.ads;

public final class yq {
    /** The purchase token. */
    public String a;

    public yq(int unused) {
    }
}
