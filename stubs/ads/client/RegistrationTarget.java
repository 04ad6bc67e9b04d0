// Stand-in for the ad SDK: a registration target
package ads.client;

public class RegistrationTarget {
    public Object service;
}
