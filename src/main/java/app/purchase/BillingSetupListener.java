/*
 * Connection-setup callback: a result code of 0 starts PurchaseManager.launchPurchase, and any
 * other code only shows an error toast.
 */
package app.purchase;

import android.widget.Toast;

import w1.e_2;

/**
 * Starts the purchase flow once the billing connection has been set up.
 */
public class BillingSetupListener implements w1.c_2 {
    public final PurchaseManager billingHelper;

    public BillingSetupListener(PurchaseManager billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void a(e_2 billingResult) {

        if(billingResult.a == 0){
            billingHelper.launchPurchase();
        }else{
            // The toast text is "Error " plus the result's b value, shown through the manager's
            // context field.
            Toast.makeText(billingHelper.context, "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b() {
    }

}
