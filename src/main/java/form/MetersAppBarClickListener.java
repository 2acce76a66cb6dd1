package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView;

/**
 * Click listener shared by both app bar buttons; variant 0 fires onClickFlash and every
 * other value fires onClickOrganizationsFilter.
 */
public final class MetersAppBarClickListener implements View.OnClickListener {
    // Selects which app bar callback is invoked
    public final int variant;
    public final MetersAppBarView appBarView;

    public MetersAppBarClickListener(MetersAppBarView metersAppBarView, int variant) {
        this.variant = variant;
        this.appBarView = metersAppBarView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.appBarView.getOnClickFlash().invoke();
                return;
            default:
                this.appBarView.getOnClickOrganizationsFilter().invoke();
                return;
        }
    }
}
