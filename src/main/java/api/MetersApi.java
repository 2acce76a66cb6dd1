package api;

import android.content.Context;

/**
 * Holds the application context for the objects that read resources through it (the component's
 * preference factories, the splash presenter, the meters and marketplace mappers); kind tells the
 * holders apart.
 */
public final class MetersApi {
    public final Context context;
    public final int kind;

    public MetersApi(Context context, int kind, boolean unused) {
        this.context = context;
        this.kind = kind;
    }
}
