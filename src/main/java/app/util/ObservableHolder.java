/*
 * Holds a source, a listener object and a handler. The DeferredValue constructor starts with a
 * default source and handler and an empty list, then registers an AvailabilityListener on this
 * holder. The other constructor sets only the listeners.
 */
package app.util;

import androidx.emoji2.text.j_2;

import app.deferred.DeferredValue;
import app.proto.DefaultHandler;
import app.sources.DefaultSource;

import java.util.ArrayList;

public final class ObservableHolder {
   public volatile Object source;
   public final Object listeners;
   public volatile Object handler;

   public ObservableHolder(DeferredValue deferred) {
      DefaultSource initialSource = new DefaultSource();
      DefaultHandler initialHandler = new DefaultHandler();
      this.source = initialSource;
      this.listeners = new ArrayList();
      this.handler = initialHandler;
      deferred.whenAvailable(new AvailabilityListener(this));
   }

   public ObservableHolder(j_2 value) {
      this.listeners = value;
   }
}
