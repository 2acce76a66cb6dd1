/*
 * A one-argument callback that holds an int value. Its kind decides where the value goes: a text
 * view's top offset, one of two stored theme preferences, a text view's maximum width, or a view
 * passed to a helper with the value twice.
 */
package form;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewSettingAction extends Lambda implements Function1 {
   public final int kind;
   public final int value;

   public ViewSettingAction(int value, int kind) {
      super(1);
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         TextView view = (TextView)arg;
         Intrinsics.checkNotNullParameter(view, "it");
         // The first item gets no top offset, the others 16.
         com.google.android.gms.internal.measurement.f1_2.R(view, null, this.value == 0 ? 0 : 16, null, null, 29);
         return Unit.INSTANCE;
      }
      case 1: {
         SharedPreferences preferences = (SharedPreferences)arg;
         Intrinsics.checkNotNullParameter(preferences, "it");
         // apply updates the in-memory preferences at once and saves to disk in the background, so
         // a read right afterwards already sees the new value.
         preferences.edit().putInt("theme", this.value).apply();
         return Unit.INSTANCE;
      }
      case 2: {
         SharedPreferences preferences = (SharedPreferences)arg;
         Intrinsics.checkNotNullParameter(preferences, "it");
         // This uses a separate key from kind 1, so both values are kept side by side.
         preferences.edit().putInt("theme_before_system", this.value).apply();
         return Unit.INSTANCE;
      }
      case 3: {
         TextView view = (TextView)arg;
         Intrinsics.checkNotNullParameter(view, "it");
         // The value is in pixels, which is what setMaxWidth expects.
         view.setMaxWidth(this.value);
         return Unit.INSTANCE;
      }
      default: {
         View view = (View)arg;
         Intrinsics.checkNotNullParameter(view, "it");
         int value = this.value;
         // The same value fills two of the helper's argument slots.
         com.google.android.gms.internal.measurement.f1_2.R(view, null, value, null, value, 21);
         return Unit.INSTANCE;
      }
      }
   }
}
