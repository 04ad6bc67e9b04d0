// Stand-in for the billing library: a purchase and its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * Unlike the billing library's Purchase, this takes no signature.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
