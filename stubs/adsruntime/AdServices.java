// Stand-in for the ad SDK: the services
package adsruntime;

import adsutil.AdUtils;

public class AdServices {
    public static AdServices instance;
    public AdUtils utils;
}
