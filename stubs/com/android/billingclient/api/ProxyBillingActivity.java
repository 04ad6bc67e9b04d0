// Stand-in for the billing library: the activity that shows the buy screen.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Has no body; the billing library's activity starts the purchase flow and returns its result.
 */
public class ProxyBillingActivity extends Activity {
}
