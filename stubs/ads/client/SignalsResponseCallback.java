// Stand-in for the ad SDK: signals response callback
package ads.client;

public class SignalsResponseCallback {
    public SignalsResponseCallback(RemoteSignalsTask task) {
    }
}
