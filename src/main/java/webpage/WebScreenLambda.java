/*
 * No-argument function whose result depends on mode. Mode 0 triggers back navigation on the
 * fragment's activity; any other value reads the require-title flag from the fragment's arguments.
 */
package webpage;

import web.WebFragment;

import kotlin.Unit;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebScreenLambda extends Lambda implements Function0 {
    public final int mode;
    public final WebFragment fragment;

    public WebScreenLambda(WebFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                Bundle bundle = this.fragment.getArguments();
                // Without arguments, or without the key in them, the result is false.
                return bundle != null ? Boolean.valueOf(bundle.getBoolean("IS_REQUIRE_TITLE")) : Boolean.FALSE;
        }
    }
}
