// Stand-in for the billing library: acknowledge listener.
package w1;

public interface b_2 {
    void a(e_2 result);
}
