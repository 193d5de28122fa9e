// Stand-in for Google Play Billing's Purchase: one purchase as its JSON and the store's signature of it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    private final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    public int a() {
        return c.optInt("purchaseState", 1);
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }

    public boolean d() {
        return c.optBoolean("acknowledged");
    }
}
