package app.ipc;

import android.os.Build;

public abstract class PendingIntentFlags {
   // PendingIntent.FLAG_IMMUTABLE on API 23 and later, no flag before
   public static final int flagImmutable;

   static {
      int flags;
      if (Build.VERSION.SDK_INT >= 23) {
         // Bit value of PendingIntent.FLAG_IMMUTABLE.
         flags = 67108864;
      } else {
         flags = 0;
      }

      flagImmutable = flags;
   }
}
