/*
 * Static UI helpers: money text with space grouping, a comma decimal mark and a ruble sign; app
 * name keys chosen by flavor; themed HTML loaded into a WebView; checks for image file names; and
 * cancelling notifications. formatMoney reads a DecimalFormat that is built lazily by
 * MoneyFormatProvider. loadHtmlWithTheme passes one shared Ref holder to SwitchLambda and
 * LinkColorAction, which may overwrite the link colour before the style is built.
 */
package app.flavor;

import kotlin.collections.SetsKt;
import util.collections.ViewExtensionsKt;

import kotlin.Lazy;

import kotlin.text.StringsKt;


import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.base.NotificationStatus;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import com.google.android.gms.internal.measurement.f1_2;

import android.view.View;
import android.webkit.WebView;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Set;
import kotlin.LazyKt;

public abstract class AppUtils {
   /**
    * Compared as case-sensitive suffixes in isImageFile, so "a.JPG" is rejected and "xjpg" is
    * accepted.
    */
   public static final Set imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png"});
   /**
    * Built on the first formatMoney call and reused after that.
    */
   public static final Lazy sumFormat = LazyKt.lazy(MoneyFormatProvider.moneyFormat);

   public static void cancelAllNotifications() {
      BaseApp instance = BaseApp.instance;
      BaseApp app = f1_2.u();

      // Any exception from building NotificationStatus or from cancelAll is dropped, so this
      // method never throws.
      try {
         new NotificationStatus(app).notificationManager.cancelAll();
      } catch (Exception e) {
      }
   }

   public static final String formatMoney(double amount) {
      // Example with an English default locale: 1234.5 formats to "1 234.50", and the replace
      // below turns it into "1 234,50".
      String formatted = ((DecimalFormat)sumFormat.getValue()).format(amount);
      Intrinsics.checkNotNullExpressionValue(formatted, "sumDecimalFormat.format(this)");
      return StringsKt.replace(formatted, ".", ",", false);
   }

   public static String formatRuble(double amount) {
      // Example: 1234.5 gives "1 234,50 ₽".
      return appendCurrency(formatMoney(amount), "₽");
   }

   public static final String appendCurrency(String amount, String currency) {
      // An empty currency falls back to the ruble sign.
      if (currency.length() == 0) {
         currency = "₽";
      }

      // Adds the currency only if it is not already there, so "10,00 ₽" stays as it is and "10,00"
      // becomes "10,00 ₽".
      return !StringsKt.endsWith(amount, currency, false) ? amount + " " + currency : amount;
   }

   public static final String getFlavorAppName() {
      // The flavor always comes from the fixed string "interuyut", so the key depends only on how
      // parse maps it; any flavor not listed returns "app_lk_citizen".
      Flavor flavor = Flavor.Companion.parse("interuyut");
      switch (flavor) {
      case KVS:
         return "app_kvs";
      case PSK:
         return "app_psk";
      case INTERUYUT:
         return "app_interuyut";
      case DOMIUM:
         return "app_domium";
      case GREENPROSPECT:
         return "app_green_prospect";
      case PIONER:
         return "app_pioner";
      case RIVERA:
         return "app_rivyera";
      case MUPDGB:
         return "app_mup_dgb";
      case OURHOUSE:
         return "app_nash_dom";
      default:
         return "app_lk_citizen";
      }
   }

   public static void loadHtmlWithTheme(WebView view, String bodyHtml, Theme theme) {
      // Dark themes use white text on black; other themes use dark grey text on white.
      boolean dark = theme instanceof DarkTheme;
      String textColor;
      if (dark) {
         textColor = "#FFFFFF";
      } else {
         textColor = "#1C1D22";
      }

      String backgroundColor;
      if (dark) {
         backgroundColor = "#000000";
      } else {
         backgroundColor = "#FFFFFF";
      }

      Ref.ObjectRef linkColor = new Ref.ObjectRef();
      // The link colour starts as the text colour and is kept if no callback writes to the holder.
      linkColor.element = textColor;
      FlavorKt.withBaseApp((kotlin.jvm.functions.Function0) new SwitchLambda(linkColor, theme, textColor, 0));
      // If both callbacks run, the later write to the holder wins.
      FlavorKt.withWhiteLabels(new LinkColorAction(linkColor, textColor, theme, 0));
      String linkTextColor = (String)linkColor.element;
      // Throws if a callback stored null.
      Intrinsics.checkNotNullParameter(linkTextColor, "linkTextColor");
      String style = "<style type=\"text/css\">body{color: " + textColor + "; font-size: 15; background-color: " + backgroundColor
            + "} a{color:" + linkTextColor + ";}  href{color:" + linkTextColor + ";}</style>";
      String html = "<html><head>" + style + "</head><body>" + bodyHtml + "</body></html>";
      Intrinsics.checkNotNullExpressionValue(html, "sb.toString()");
      // Empty base URL, with null encoding and null history URL.
      view.loadDataWithBaseURL("", html, "text/html", (String)null, (String)null);
   }

   public static void logApp(String message) {
      logWithTag(message, "TenantPortal");
   }

   public static final void logWithTag(String message, String tag) {
      Intrinsics.checkNotNullParameter(message, "message");
   }

   // Builds a "#rrggbb"-style string from the hex digits of the theme's colour resource id.
   public static final String resolveLinkColor(Theme theme, String fallback) {
      // The resource id depends only on whether the theme is dark.
      int colorRes = theme instanceof DarkTheme ? 2131100147 : 2131100146;

      try {
         String hex = Integer.toHexString(colorRes);
         Intrinsics.checkNotNullExpressionValue(hex, "Integer.toHexString(this)");
         // Drops the first two hex digits; a hex string shorter than two characters throws here,
         // and the fallback is returned.
         String digits = hex.substring(2);
         Intrinsics.checkNotNullExpressionValue(digits, "this as java.lang.String).substring(startIndex)");
         return "#".concat(digits);
      } catch (Exception e) {
         return fallback;
      }
   }

   /**
    * An exact match with an extension is accepted first, then every extension is tried as a
    * suffix: "photo.png" is true, "notes.txt" is false.
    */
   public static final boolean isImageFile(String name) {
      Intrinsics.checkNotNullParameter(name, "<this>");
      Set extensions = AppUtils.imageExtensions;
      if (!extensions.contains(name)) {
         if (!extensions.isEmpty()) {
            Iterator iterator = extensions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!StringsKt.endsWith(name, (String)iterator.next(), false));
            return true;
         }
         return false;
      }
      return true;
   }

   public static final void setViewVisible(View view, Boolean visible) {
      // A null flag leaves the view unchanged.
      if (visible != null) {
         boolean value = visible;
         ViewExtensionsKt.visible(view, value, value, 4);
      }

   }
}
