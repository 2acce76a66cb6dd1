/*
 * Adapts a Kotlin one-argument function to Rx's Function so it can be passed to map; apply returns
 * the mapper's result unchanged, and an exception from the mapper reaches the stream as an error.
 */
package adapters;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * An Rx map step that hands each value to the wrapped mapper; kinds 20 and 21 carry the meters
 * history and the reduced-meters history parsers.
 */
public final class MapperFunction implements Function {
    public final int kind;
    public final Function1 mapper;

    public MapperFunction(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
