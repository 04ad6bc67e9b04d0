// Stand-in for the billing library: item query parameters (a: item type, b: item ids).
package w1;

import java.util.List;

public class i_2 {
    public String a;
    public List<String> b;
}
