// Stand-in for the ad SDK: clock handed to the signal component
package tasks;

public class Clock {
    public Clock(int kind) {
    }
}
