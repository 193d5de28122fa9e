// Stand-in for Google Play Billing's SkuDetailsResponseListener.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l {
    void a(g result, List<SkuDetails> products);
}
