/*
 * Returns the layout direction that Android's TextUtils derives from a locale.
 */
package app.text;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LocaleLayoutDirection
{
   public static int getLayoutDirection(Locale locale) {
      return TextUtils.getLayoutDirectionFromLocale(locale);
   }
}
