/*
 * The consumer is fixed at construction, while disposable is mutable and starts as null; it holds
 * no handle until one is assigned after subscribing.
 */
package observers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One subscription to an EventChannel: the consumer that receives its events, and the handle that
 * ends it.
 */
public final class PermissionSubscriber {
    public final Consumer<Object> consumer;
    public Disposable disposable;

    public PermissionSubscriber(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
