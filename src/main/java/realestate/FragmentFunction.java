/*
 * A zero-argument supplier bound to a RealEstateTabsFragment. Index 0 returns the
 * AccountChoiceArgs stored under "arg_value" in the fragment arguments, and any other index
 * returns the fragment's action button.
 */
package realestate;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentFunction extends Lambda implements Function0 {
   public final int index;
   public final RealEstateTabsFragment fragment;

   public FragmentFunction(RealEstateTabsFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      Object value;
      switch(this.index) {
      case 0:
         Bundle arguments = this.fragment.getArguments();
         if(arguments != null) {
            value = arguments.getParcelable("arg_value");
         } else {
            value = null;
         }

         // With no arguments Bundle the result is null, and a stored value of another type fails
         // the cast.
         result = (AccountChoiceArgs)value;
         break;
      default:
         AppCompatButton button = (AppCompatButton)this.fragment.findViewCached(R.id.actionButton);
         // Throws if the cached lookup finds no action button.
         Intrinsics.checkNotNullExpressionValue(button, "this@ContainerRealEstateFragment.actionButton");
         result = button;
         break;
      }

      return result;
   }
}
