// Stand-in for Google Play Billing's PurchasesUpdatedListener.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {
    void e(g result, List<Purchase> purchases);
}
