// Stand-in for the billing library: the buy-intent task with extra params (no service runs it here).
package w1;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class v_2 implements Callable<Object> {
    public v_2(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType, d_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
