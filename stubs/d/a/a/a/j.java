// Stand-in for Google Play Billing's PurchaseHistoryResponseListener.
package d.a.a.a;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface j {
    void a(g result, List<PurchaseHistoryRecord> records);
}
