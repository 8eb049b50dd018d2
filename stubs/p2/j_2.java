// Stand-in for the billing library's result constants (Play Billing can't be had here).
package p2;

public final class j_2 {
    public static final e_2 b = new e_2(-2, "Feature not supported");
    public static final e_2 c = new e_2(3, "Billing service unavailable on device");
    public static final e_2 d = new e_2(5, "Client is already connecting");
    public static final e_2 e = new e_2(5, "SKU type can't be empty");
    public static final e_2 g = new e_2(5, "Invalid purchase token");
    public static final e_2 h = new e_2(-3, "Timeout communicating with service");
    public static final e_2 i = new e_2(0, "OK");
    public static final e_2 j = new e_2(-1, "Service disconnected");
    public static final e_2 k = new e_2(8, "Item not owned");
    public static final e_2 m = new e_2(6, "Error");

    private j_2() {
    }
}
