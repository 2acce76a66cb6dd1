/*
 * Static helpers that each make one Android framework call: building or copying window insets and
 * setting their stable or system parts, changing notification builders and actions, setting or
 * clearing the notification delegate, and turning on TLS session tickets for a socket.
 */
package app.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {
   public static void applyStableInsets(android.view.WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void applySystemInsets(android.view.WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   /**
    * A null bubble metadata clears any bubble data set earlier on this builder.
    */
   public static void clearBubble(android.app.Notification.Builder builder) {
      builder.setBubbleMetadata((Notification.BubbleMetadata)null);
   }

   public static void clearDelegate(NotificationManager manager) {
      // A null package name clears the current notification delegate.
      manager.setNotificationDelegate((String)null);
   }

   public static void disableContextual(Notification.Action.Builder builder) {
      builder.setContextual(false);
   }

   public static void enableSessionTickets(SSLSocket socket) {
      // Session tickets are switched on only for this one socket.
      SSLSockets.setUseSessionTickets(socket, true);
   }

   public static android.view.WindowInsets.Builder newInsetsBuilder() {
      return new android.view.WindowInsets.Builder();
   }

   /**
    * The new builder starts from the values of the given insets, not from an empty set.
    */
   public static android.view.WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
      return new android.view.WindowInsets.Builder(insets);
   }

   public static void setAllowGeneratedActions(android.app.Notification.Builder builder, boolean allow) {
      builder.setAllowSystemGeneratedContextualActions(allow);
   }

   public static void setGmsDelegate(NotificationManager manager) {
      // Makes the fixed package in this string the notification delegate for this manager.
      manager.setNotificationDelegate("com.google.android.gms");
   }
}
