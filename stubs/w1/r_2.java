// Stand-in for the billing library: the acknowledge and buy-intent tasks (no service runs them here).
package w1;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Object> {
    public r_2(BillingClientImpl client, a_2 params, b_2 listener) {
    }

    public r_2(BillingClientImpl client, SkuDetails sku, String skuType) {
    }

    @Override
    public Object call() {
        return null;
    }
}
