// Stand-in for the ad SDK: OMID session manager
package core;

import dynamic.WrappedObject;

public class OmidManager {
    public void startSession(WrappedObject session) {
    }
}
