// Stand-in for Google Play Billing's SkuDetails: one product offered by the store.
package com.android.billingclient.api;

public class SkuDetails {
    public final String productId;

    public SkuDetails(String productId) {
        this.productId = productId;
    }
}
