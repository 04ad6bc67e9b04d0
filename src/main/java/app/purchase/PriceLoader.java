/*
 * Handles the answer to the SKU details query. On code 0 with at least one item, it writes the
 * first item's price into MainActivity.priceText; otherwise it only logs a message.
 */
package app.purchase;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.dorneza.easy.assistive.touch.MainActivity;

import java.util.List;

import w1.e_2;
import w1.j_2;

public class PriceLoader implements j_2 {

    /**
     * The manager argument is not stored.
     */
    public PriceLoader(PurchaseManager purchaseManager){
    }

    public void a(e_2 billingResult1, List<SkuDetails> list) {
        String text="";
        if(billingResult1.a == 0) {
            if (list!=null && list.size()>0) {
                SkuDetails skuDetails = list.get(0);
                String pin = skuDetails.b.optString("price");
                // For example, a price of "$2.99" gives "($2.99) Forever Unlimited"; later items
                // in the list are ignored.
                MainActivity.priceText = "(" + pin + ") Forever Unlimited";
                return;
            }
            text="Purchase Item not Found";

        }
        else {
            text = "" + billingResult1.b;
        }
        Log.d("billingtest", ""+text);

    }
}
