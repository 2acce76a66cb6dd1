/*
 * WebView subclass that, on API levels 21 and 22 only, replaces the context given to the WebView
 * constructor with one made by createConfigurationContext; on every other level the given context
 * is passed unchanged.
 */
package app.selratra.ru.selratra.presentation.common.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
            super(getFixedContext(context), attrs);
        }

        // On API 21 and 22 the WebView gets a context built from an empty configuration
        private static Context getFixedContext(final Context context) {
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
                return context.createConfigurationContext(new Configuration());
            }
            return context;
        }
}
