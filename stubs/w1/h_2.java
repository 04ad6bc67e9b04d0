// Stand-in for the billing library: purchases-updated listener.
package w1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void c(e_2 result, List<Purchase> purchases);
}
