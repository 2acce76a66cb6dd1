/*
 * One-argument callback for PassListFragment whose kind, fixed at construction, selects the
 * behaviour: kind 0 starts pass creation from a picked item's text, kind 1 opens the pass whose id
 * matches a picked value, kind 2 offsets the empty-state text and progress bar by half a given
 * integer, and kinds 3 and above run the fragment's action callback. Every branch returns Unit,
 * and each casts its argument to the type that kind expects, so a mismatched argument fails with
 * ClassCastException.
 */
package pass.screens;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;

import app.pass.form.PassMarker;

import app.selratra.state.EmptySerializable;

import Y0.BaseMainFragment;

import util.collections.ViewExtensionsKt;

import dialog.ArgsHolder;

import form.ItemValue;

import pass.PassFragmentArgs;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassListCallback extends Lambda implements Function1 {
    public final PassListFragment owner;
    public final int kind;

    public PassListCallback(PassListFragment passListFrag, int kind) {
        super(1);
        this.kind = kind;
        this.owner = passListFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PassListFragment passListFragment = this.owner;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            SelectableItem value = (SelectableItem) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            passListFragment.startPassCreation(value.text);
            return unit;
        } else if (i == 1) {
            ItemValue value2 = (ItemValue) obj;
            Intrinsics.checkNotNullParameter(value2, "value");
            // first item that has an "id" entry equal to the selected value
            Iterator it = passListFragment.getPresenter().items.iterator();
            outer:
            while (true) {
                if (!it.hasNext()) {
                    // When no item matches, obj ends as null, so the check below opens nothing.
                    obj = null;
                    break;
                }
                obj = it.next();
                List item = (List)obj;
                // Empty lists are skipped because they cannot hold an "id" entry.
                if (item != null && item.isEmpty()) {
                    continue;
                }
                // Each item is a list of key/value pairs; the labelled break leaves obj pointing
                // at the matching list.
                Iterator<PassKeyValue> keyValue = item.iterator();
                while (keyValue.hasNext()) {
                    PassKeyValue it2 = keyValue.next();
                    if (Intrinsics.areEqual(it2.getKey(), "id") && Intrinsics.areEqual(it2.getValue(), value2.id)) {
                        break outer;
                    }
                }
            }
            List list = (List)obj;
            if (list != null) {
                PassFragmentArgs args = new PassFragmentArgs(list);
                // The matched key/value list is wrapped in PassFragmentArgs and handed to the base
                // fragment to show inside an ArgsHolder built with code 11.
                BaseMainFragment.Companion.showArgsHolder(passListFragment, new ArgsHolder(11, args));
            }
            return unit;
        } else if (i == 2) {
            // Half the incoming value, truncated toward zero: 25 gives 12.5, which the cast turns
            // into 12.
            int margin = (int) (((Number) obj).intValue() * 0.5f);
            TextView emptyData = (TextView) passListFragment.findViewCached(R.id.emptyData);
            Intrinsics.checkNotNullExpressionValue(emptyData, "emptyData");
            // The same margin value is applied to the empty-state text here and to the progress
            // bar next.
            ViewExtensionsKt.setMargins(emptyData, null, null, margin, 7);
            ProgressBar progressBar = (ProgressBar) passListFragment.findViewCached(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensionsKt.setMargins(progressBar, null, null, margin, 7);
            return unit;
        } else if (i == 3) {
            PassMarker passMarker = (PassMarker)obj;
            Intrinsics.checkNotNullParameter(passMarker, "it");
            // The PassMarker is only null-checked; its contents do not affect the action.
            passListFragment.getActionCallback().invoke();
            return unit;
        } else {
            EmptySerializable emptySerializable = (EmptySerializable)obj;
            Intrinsics.checkNotNullParameter(emptySerializable, "it");
            // Any kind other than 0 to 3 lands here, and its argument must be an
            // EmptySerializable.
            passListFragment.getActionCallback().invoke();
            return unit;
        }
    }
}
