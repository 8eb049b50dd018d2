// Stand-in for the billing library's diagnostic log records (Play Billing can't be had here).
package ka;

import p2.e_2;

public final class f_2 {
    public final int reason;
    public final int operation;
    public final e_2 result;

    private f_2(int reason, int operation, e_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    /** A failed call. */
    public static f_2 h0(int reason, int operation, e_2 result) {
        return new f_2(reason, operation, result);
    }

    /** A successful call. */
    public static f_2 w0(int operation) {
        return new f_2(0, operation, null);
    }

    @Override
    public String toString() {
        return "operation " + operation + " reason " + reason + (result == null ? "" : " " + result);
    }
}
