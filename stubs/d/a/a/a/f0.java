// Stand-in for Google Play Billing's purchase-history query: hands the store's history of one product type to the listener.
package d.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class f0 implements Callable<Void> {
    private final d_2 client;
    private final String productType;
    private final j listener;

    public f0(d_2 client, String productType, j listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(w.a, new ArrayList<>(client.history.getOrDefault(productType, new ArrayList<>())));
        return null;
    }
}
