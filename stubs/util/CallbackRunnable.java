// Stand-in for the ad SDK: callback runnable
package util;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
