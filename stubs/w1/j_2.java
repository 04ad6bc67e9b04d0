// Stand-in for the billing library: item details listener.
package w1;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface j_2 {
    void a(e_2 result, List<SkuDetails> items);
}
