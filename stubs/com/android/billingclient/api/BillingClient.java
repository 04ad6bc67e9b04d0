// Stand-in for the billing library: the client's calls that the project makes.
package com.android.billingclient.api;

import w1.c_2;
import w1.g_2;
import w1.i_2;
import w1.j_2;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void b(String skuType, g_2 listener);

    public abstract void c(i_2 params, j_2 listener);

    public abstract void d(c_2 listener);
}
