// Stand-in for the ad SDK: signal builder
package ads.client;

import com.google.android.gms.internal.ads.c0_2;

public class SignalBuilder {
    public void setFlag(c0_2 flag) {
    }
}
