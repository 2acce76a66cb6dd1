/*
 * Each channel has its own PublishSubject. subscribe stores the resulting disposable in the
 * subscriber, where Subscriptions.unsubscribe later disposes it. Events sent before a subscriber
 * joined are not replayed.
 */
package events;

import io.reactivex.subjects.PublishSubject;

import observers.PermissionSubscriber;

/**
 * Channel of the form engine's events (a field changed, an action ran): what is sent reaches every
 * subscriber that has not unsubscribed.
 */
public final class EventChannel {
    private final PublishSubject<Object> subject = PublishSubject.create();

    public final void send(Object event) {
        subject.onNext(event);
    }

    public final void subscribe(PermissionSubscriber subscriber) {
        subscriber.disposable = subject.subscribe(subscriber.consumer);
    }
}
