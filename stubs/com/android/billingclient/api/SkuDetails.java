// Stand-in for the billing library: an item's details (a: its JSON, b: parsed).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public String a;
    public JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        // An empty productId is accepted here; the billing library's SkuDetails throws.
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }
}
