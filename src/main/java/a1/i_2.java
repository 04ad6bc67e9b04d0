package a1;

import android.content.Context;

/**
 * The database configuration: the context (b) and the file name (c).
 */
public class i_2 {
    public final Context b;
    public final String c;

    public i_2(Context b, String c) {
        this.b = b;
        this.c = c;
    }
}
