// Stand-in for Google Play Billing's table of fixed BillingResults.
package d.a.a.a;

public final class w {
    public static final g a = new g(0, "");
    public static final g l = new g(-3, "Timeout communicating with service.");
    public static final g m = new g(-1, "Service connection is disconnected.");
}
