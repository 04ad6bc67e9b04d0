// Stand-in for the ad SDK: a load plan
package ads.client;

import java.util.List;

public class LoadPlan {
    public List steps;
}
