// Stand-in for the billing library: purchase query listener.
package w1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void a(e_2 result, List<Purchase> purchases);
}
