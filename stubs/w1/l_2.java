// Stand-in for the billing library: reports a timed-out acknowledge to its listener.
package w1;

public class l_2 implements Runnable {
    final b_2 listener;

    public l_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(o_2.m);
    }
}
