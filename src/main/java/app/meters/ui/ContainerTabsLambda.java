/*
 * Runs one of three actions on a ContainerTabsFragment, chosen by kind. Kind 0 reacts to a Flavor
 * by hiding logos and passing the title view to f1_2.R, but only while organization mode is on.
 * Kind 1 shows an account's address. Any other kind opens the accounts bottom sheet and gives it a
 * new kind-1 instance as its callback, which passes any account model it receives to
 * showOrganizationAddress.
 */
package app.meters.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView;

import com.google.android.gms.internal.measurement.f1_2;

import app.ui.TitleValue;

/** Callbacks of the container tabs screen; {@code kind} selects which one. */
public final class ContainerTabsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; 0 and 1 have their own branches, and every other value opens the sheet.
     */
    public final int kind;
    public final ContainerTabsFragment fragment;

    public ContainerTabsLambda(ContainerTabsFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContainerTabsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Flavor) value, "it");
                // With organization mode off, the Flavor is ignored and nothing changes.
                if (fragment.isOrganizationEnabled()) {
                    View view = (ImageView) fragment.findViewCached(2131296955);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "logoIV2");
                    // 8 is View.GONE, so the inner logo and the MetersAppBarView logo are both
                    // removed from layout, not just hidden.
                    view.setVisibility(8);
                    TextView view1 = (TextView) fragment.findViewCached(2131297413);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view1, "titleTV2");
                    f1_2.R(view1, 0, null, null, null, 30);
                    ((MetersAppBarView) fragment.findViewCached(2131296375)).logo.setVisibility(8);
                }
                return unit;

            case 1:
                account.model.PersonalAccountPresentationModel model = (account.model.PersonalAccountPresentationModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "it");
                // Only the address is used; it is wrapped in a TitleValue before it reaches the
                // fragment.
                fragment.showOrganizationAddress(new TitleValue(model.address));
                return unit;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TitleValue) value, "it");
                FragmentManager manager = fragment.getParentFragmentManager();
                accounts.ThemeArg arg = new accounts.ThemeArg(fragment.getCurrentTheme());
                ContainerTabsLambda next = new ContainerTabsLambda(fragment, 1);
                accounts.AccountsBottomSheetDialogFragment dialog = new accounts.AccountsBottomSheetDialogFragment(next);
                // The current theme travels in the bundle under arg_value, and the sheet is shown
                // in the parent fragment manager under the tag AccountsBottomSheetFragment.
                dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("arg_value", arg)));
                dialog.show(manager, "AccountsBottomSheetFragment");
                return unit;
        }
    }
}
