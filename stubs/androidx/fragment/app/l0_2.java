// Stand-in for the ad SDK: a holder of a script's state
package androidx.fragment.app;

public class l0_2 {
    public Object c;
}
