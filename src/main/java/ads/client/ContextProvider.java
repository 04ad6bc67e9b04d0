/*
 * Hands the Android Context held in the module's context field to callers, through both the
 * untyped get and the typed getContext; each call reads the field again and casts it to Context.
 */
package ads.client;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements Supplier {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = (Context) module.context;
        // A null context fails here with a NullPointerException instead of being returned.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public final Context getContext() {
        Context context = (Context) module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
