// Stand-in for Google Play Billing's PurchaseHistoryRecord: one past purchase as its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final JSONObject c;

    public PurchaseHistoryRecord(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
