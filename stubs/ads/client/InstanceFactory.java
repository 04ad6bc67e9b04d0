// Stand-in for the ad SDK: instance factory
package ads.client;

import javax.inject.Provider;

public interface InstanceFactory<T> extends Provider<T> {
}
