// Stand-in for the ad SDK: shared state
package ads.client;

import java.util.Random;

public class SharedState {
    public static final SharedState instance = new SharedState();
    public final Random random = new Random();
}
