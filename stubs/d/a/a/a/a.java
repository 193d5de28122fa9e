// Stand-in for Google Play Billing's AcknowledgePurchaseParams.
package d.a.a.a;

public class a {
    public String a;
}
