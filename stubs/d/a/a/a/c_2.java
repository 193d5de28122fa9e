// Stand-in for Google Play Billing's BillingClient.
package d.a.a.a;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Declares no startConnection, unlike Play Billing's BillingClient.
 */
public abstract class c_2 {

    public abstract void a(a params, b_2 listener);

    public abstract void b(h params, i listener);

    public abstract void c();

    public abstract boolean d();

    public abstract void e(String productType, List<String> productIds, l listener);

    public abstract g f(Activity activity, SkuDetails product);
}
