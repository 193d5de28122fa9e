// Stand-in for Google Play Billing's ConsumeResponseListener.
package d.a.a.a;

public interface i {
    void a(g result, String purchaseToken);
}
