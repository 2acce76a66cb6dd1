/*
 * Provides the no-argument actions of MoreFragment, with classId choosing one. Kinds 0 to 2 show a
 * dialog or open a screen with freshly built arguments. Any other kind builds a list dialog from a
 * string-array resource, in the fragment's current theme, and hands the item list and fragment to
 * UiBindingLambda for the user's choice.
 */
package app.home.menu;

import app.attach.sheets.ListDialogArgs;
import app.attach.sheets.SelectableItem;

import app.profile.FlagParcelable;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class HomeMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final MoreFragment presenter;

    public HomeMenuAction(MoreFragment moreFragment, int classId) {
        super(0);
        this.classId = classId;
        this.presenter = moreFragment;
    }

    @Override // k7.Function0
    public final java.lang.Object invoke() {
        switch (this.classId) {
            case 0:
                Y0.BaseMainFragment.showDialog(this.presenter, new dialog.ArgsHolder(10));
                return kotlin.Unit.INSTANCE;
            case 1:
                FlagParcelable flagParcelable = new FlagParcelable();
                Y0.BaseMainFragment.openScreen(this.presenter, new app.profile.WrappedParcelable(flagParcelable));
                return kotlin.Unit.INSTANCE;
            case 2:
                values.fragment.ValuesArg valuesArg = new values.fragment.ValuesArg();
                values.fragment.ValuesScreen valuesScreen = new values.fragment.ValuesScreen(valuesArg);
                Y0.BaseMainFragment.openScreen(this.presenter, valuesScreen);
                return kotlin.Unit.INSTANCE;
            default:
                MoreFragment moreFragment = this.presenter;
                java.lang.String[] stringArray = moreFragment.getResources().getStringArray(2130903049);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026array.tech_support_array)");
                // Each array entry becomes an unselected SelectableItem, in array order. An empty
                // array gives an empty dialog list.
                java.util.ArrayList arrayList = new java.util.ArrayList(stringArray.length);
                for (java.lang.String str : stringArray) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
                    arrayList.add(new SelectableItem(str, false, null, null, 62));
                }
                String title = moreFragment.getString(2131821206);
                Theme theme = moreFragment.getCurrentTheme();
                // The title string and the current theme are read from the fragment each time the
                // action runs.
                ListDialogArgs listDialogArgs = new ListDialogArgs(title, arrayList, false, null, theme, 1016);
                // The same item list passed to the dialog is passed to the selection callback, so
                // both see the same items.
                dialogs.ClickFactory.showListDialog(moreFragment.getParentFragmentManager(), listDialogArgs, new app.meters.ui.UiBindingLambda(arrayList, moreFragment));
                return kotlin.Unit.INSTANCE;
        }
    }
}
