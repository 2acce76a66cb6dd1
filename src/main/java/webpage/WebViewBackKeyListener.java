/*
 * Lets the back key step back through the wv_page history of a WebFragment instead of leaving the
 * screen.
 */
package webpage;

import web.WebFragment;

import android.view.KeyEvent;
import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.common.views.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener implements View.OnKeyListener {

    public final WebFragment fragment;

    public WebViewBackKeyListener(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only a back key press (ACTION_DOWN) with history to go back to is consumed. The matching
        // key-up and every other key return false and pass on to other handlers.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK || !((LollipopFixedWebView) this.fragment.findView(R.id.wv_page)).canGoBack()) {
            return false;
        }
        int webViewId = R.id.wv_page;
        ((LollipopFixedWebView) this.fragment.findView(webViewId)).goBack();
        return true;
    }
}
