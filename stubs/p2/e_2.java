// Stand-in for the billing library's result (Play Billing can't be had here): a response code.
package p2;

public final class e_2 {
    public final int b;
    public final String a;

    public e_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.a = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(" + b + ", " + a + ")";
    }
}
