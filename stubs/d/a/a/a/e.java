// Stand-in for Google Play Billing's BillingClientStateListener.
package d.a.a.a;

public interface e {
    void a(g result);

    void b();
}
