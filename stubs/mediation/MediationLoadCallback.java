// Stand-in for the ad SDK: a mediation load callback (each implementer overrides its own pair)
package mediation;

import errors.AdErrorInfo;
import errors.LoadError;

public interface MediationLoadCallback {
    default Object adaptAdapterResult(Object ad) {
        return null;
    }

    default void onMediationFailed(LoadError error) {
    }

    default Object wrapResult(Object ad) {
        return null;
    }

    default void onAdLoadFailed(AdErrorInfo error) {
    }
}
