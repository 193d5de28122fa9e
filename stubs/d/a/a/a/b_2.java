// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener.
package d.a.a.a;

public interface b_2 {
    void h(g result);
}
