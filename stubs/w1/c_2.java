// Stand-in for the billing library: connection listener (a: set up, b: disconnected).
package w1;

public interface c_2 {
    void a(e_2 result);

    void b();
}
