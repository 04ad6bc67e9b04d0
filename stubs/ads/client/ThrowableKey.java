// Stand-in for the ad SDK: a map key of a throwable
package ads.client;

import java.lang.ref.ReferenceQueue;

public class ThrowableKey {
    public ThrowableKey(Throwable throwable, ReferenceQueue queue) {
    }
}
