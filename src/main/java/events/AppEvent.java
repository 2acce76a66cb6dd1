/*
 * A single static PublishSubject carries every event. post, send and publish are the same call,
 * and observe returns the subject itself. Being a PublishSubject, it delivers only events posted
 * after a subscriber joined and keeps nothing for late subscribers.
 */
package events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's event bus: an event (kind 1 an appeal was sent, 6 the news changed, 22 a request was
 * sent, or an event object such as NewsChangedEvent) posted here reaches every screen that
 * observes the bus.
 */
public final class AppEvent {
    private static final PublishSubject<Object> BUS = PublishSubject.create();

    public final int kind;

    public AppEvent(int kind) {
        this.kind = kind;
    }

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static void send(Object event) {
        post(event);
    }

    public static void publish(Object event) {
        post(event);
    }

    public static Observable<Object> observe() {
        return BUS;
    }
}
