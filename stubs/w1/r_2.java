// Stand-in for the billing library: the acknowledge task (marks a handed-in purchase acknowledged) and the
// buy-intent task (no service runs it here, so it reaches no purchase).
package w1;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Object> {
    BillingClientImpl client;
    a_2 params;
    b_2 listener;

    public r_2(BillingClientImpl client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    public r_2(BillingClientImpl client, SkuDetails sku, String skuType) {
    }

    /**
     * Checks only local test purchases; the real task asks the Play billing service.
     */
    @Override
    public Object call() throws JSONException {
        if (listener == null) {
            return null;
        }
        e_2 result = o_2.i;
        for (Purchase purchase : BillingClientImpl.testPurchases) {
            if (params.a.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                purchase.c.put("acknowledged", true);
                result = o_2.result(0, "");
            }
        }
        final e_2 answer = result;
        client.e().post(new Runnable() {
            @Override
            public void run() {
                listener.a(answer);
            }
        });
        return null;
    }
}
