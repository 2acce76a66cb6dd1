/*
 * Dagger factory that returns a new default Gson on every get, so callers never share an instance
 * and no custom type adapters are registered.
 */
package flavor;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds the Gson that the appeal and request form parsers read server forms with
 * (AppComponent.flavorProvider, kind 7); the module argument is not kept.
 */
public final class FlavorProvider implements Factory<Gson> {
    public final int kind;

    public FlavorProvider(int kind, Object module) {
        this.kind = kind;
    }

    @Override
    public Gson get() {
        return new Gson();
    }
}
