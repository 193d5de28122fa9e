// Stand-in for Google Play Billing's BillingClientImpl: a store that answers unpaid.
// Setup succeeds, every product asked about is offered, and a purchase flow ends USER_CANCELED with no
// purchases, unless a test's own call to answerNextFlow sets the answer of the next flow.
package d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 extends c_2 {
    public final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>();
    public final List<String> consumed = new ArrayList<>();
    public final List<String> acknowledged = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final k purchasesListener;
    private boolean connected;
    private g nextFlowResult;
    private List<Purchase> nextFlowPurchases;

    public d_2(String unused, Context context, k purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void answerNextFlow(int responseCode, List<Purchase> purchases) {
        nextFlowResult = new g(responseCode, "");
        nextFlowPurchases = purchases;
    }

    /**
     * Setup finishes inside this call with no service binding; the real client binds to the Play
     * Store service and reports later.
     */
    public void h(e listener) {
        connected = true;
        listener.a(w.a);
    }

    @Override
    public boolean d() {
        return connected;
    }

    @Override
    public void c() {
        connected = false;
    }

    public g j() {
        return w.m;
    }

    public Future<?> k(Callable<?> query, long timeoutMs, Runnable onTimeout) {
        if (!connected) {
            return null;
        }
        FutureTask<?> task = new FutureTask<>(query);
        handler.post(task);
        handler.postDelayed(() -> {
            if (task.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMs);
        return task;
    }

    @Override
    public void a(a params, b_2 listener) {
        acknowledged.add(params.a);
        listener.h(w.a);
    }

    @Override
    public void b(h params, i listener) {
        consumed.add(params.a);
        listener.a(w.a, params.a);
    }

    /**
     * Answers even when not connected, unlike the real client, which reports a disconnected
     * service.
     */
    @Override
    public void e(String productType, List<String> productIds, l listener) {
        List<SkuDetails> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(new SkuDetails(productId));
        }
        listener.a(w.a, products);
    }

    /**
     * The activity is ignored and no purchase screen opens, unlike the real client.
     */
    @Override
    public g f(Activity activity, SkuDetails product) {
        g result = nextFlowResult != null ? nextFlowResult : new g(1, "User canceled.");
        List<Purchase> purchases = nextFlowPurchases;
        nextFlowResult = null;
        nextFlowPurchases = null;
        handler.post(() -> purchasesListener.e(result, purchases));
        return w.a;
    }
}
