/*
 * A callback that recolours a SuggestView's text from the view's current item and a captured
 * theme, then refreshes the background with that same theme. The view's value must be set before
 * this runs.
 */
package form;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.presentation.ui.view.SuggestView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

// Colours the suggestion text; kind 0 also picks a dark-theme colour while selecting.
public final class SuggestColorAction extends Lambda implements Function0 {
   public final int kind;
   public final SuggestView suggestView;
   public final Theme theme;

   public SuggestColorAction(SuggestView suggestView, Theme theme, int kind) {
      super(0);
      this.kind = kind;
      this.suggestView = suggestView;
      this.theme = theme;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         SuggestView view = this.suggestView;
         SuggestItem item = view.value;
         if(item == null) {
            // An unset value throws here, before any colour is changed.
            Intrinsics.throwUninitializedPropertyAccessException("value");
            throw null;
         }

         // This is read at call time, so the colour follows the item's selecting state at that
         // moment.
         boolean selecting = item.isSelecting;
         Theme theme = this.theme;
         int color;
         if(selecting) {
            // While selecting, kind 0 gives a dark theme one colour resource and every other theme
            // a second one.
            int colorRes = theme instanceof DarkTheme ? 2131100013 : 2131100933;
            color = ContextCompat.getColor(view.getContext(), colorRes);
         } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Outside selection, both kinds use the theme's own text colour.
            color = theme.textColor(context);
         }

         view.valueText.setTextColor(color);
         // This runs in both states, so the background always matches the theme that was passed
         // in.
         SuggestView.updateBackground(view, theme);
         return Unit.INSTANCE;
      }
      default: {
         SuggestView view = this.suggestView;
         SuggestItem item = view.value;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("value");
            throw null;
         }

         boolean selecting = item.isSelecting;
         Theme theme = this.theme;
         int color;
         if(selecting) {
            // Kind 1 uses the non-dark selecting colour whatever the theme is.
            color = ContextCompat.getColor(view.getContext(), 2131100933);
         } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = theme.textColor(context);
         }

         view.valueText.setTextColor(color);
         SuggestView.updateBackground(view, theme);
         return Unit.INSTANCE;
      }
      }
   }
}
