// Stand-in for the one member of razir's progressbutton library (com.github.razir.progressbutton) that the app
// calls; no registry here serves that library. The app switches its buttons to the loading state itself
// (PaymentFragment.setSendEmailButtonLoading); binding ties a button to its screen's lifecycle, so that a progress
// drawable left on it is cleared when the screen goes away, as the library does.
package com.github.razir.progressbutton;

import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ProgressButtonHolderKt {
    private ProgressButtonHolderKt() {
    }

    public static void bindProgressButton(LifecycleOwner owner, TextView button) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                button.setCompoundDrawables(null, null, null, null);
            }
        });
    }
}
