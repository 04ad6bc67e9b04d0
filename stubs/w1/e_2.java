// Stand-in for the billing library: a result (a: response code, b: debug message).
package w1;

public class e_2 {
    public int a;
    public String b;
}
