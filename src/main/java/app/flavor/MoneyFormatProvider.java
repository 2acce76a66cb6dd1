/*
 * Kotlin Function0 with two shared instances. moneyFormat (mode 0) builds a new DecimalFormat
 * "#,##0.00" on each call, using the default locale's symbols with a space as the grouping
 * separator. unitAction returns Unit. AppUtils wraps moneyFormat in a lazy holder, so the format
 * is built once there.
 */
package app.flavor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoneyFormatProvider extends Lambda implements Function0 {
   public static final MoneyFormatProvider moneyFormat;
   public static final MoneyFormatProvider unitAction;
   public final int mode;

   static {
      MoneyFormatProvider provider = new MoneyFormatProvider(0, 0);
      moneyFormat = provider;
      unitAction = new MoneyFormatProvider(0, 1);
   }

   public MoneyFormatProvider(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // Symbols are read from the default locale when invoke runs, so the decimal mark
            // follows that locale; AppUtils later turns dots into commas.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setGroupingSeparator(' ');
            // Always two decimals with groups of three: with an English locale, 1234567.891 gives
            // "1 234 567.89" and 0 gives "0.00".
            return new DecimalFormat("#,##0.00", symbols);
         }
         default:
            // Any mode other than 0 returns Unit.
            return Unit.INSTANCE;
      }
   }
}
