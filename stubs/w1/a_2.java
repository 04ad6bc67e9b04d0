// Stand-in for the billing library: acknowledge parameters (a: purchase token).
package w1;

public class a_2 {
    public String a;
}
