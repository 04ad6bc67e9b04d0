// Stand-in for the billing library: the result constants the project uses.
package w1;

public class o_2 {
    public static final e_2 b = result(-2, "Client does not support acknowledging purchases.");
    public static final e_2 g = result(-2, "Client does not support extra params.");
    public static final e_2 h = result(-2, "Client does not support offer id token.");
    public static final e_2 i = result(5, "Invalid purchase token.");
    public static final e_2 l = result(-1, "Service not connected.");
    public static final e_2 m = result(-3, "Timeout communicating with service.");
    public static final e_2 n = result(-2, "Client does not support subscriptions.");
    public static final e_2 o = result(-2, "Client does not support multi-item purchases.");

    public static e_2 result(int code, String message) {
        e_2 r = new e_2();
        r.a = code;
        r.b = message;
        return r;
    }
}
