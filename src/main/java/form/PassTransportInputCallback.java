/*
 * One-argument callback on a PassTransportInputInfoView whose switchIndex picks both the handler
 * and the expected argument type. Index 0 takes the model text and forwards it, and 1 takes a
 * KeyValueItem for the save-transport checkbox. Index 2 applies a chosen brand suggestion, 3 shows
 * a number error, and any other index shows a brand error. Each branch null-checks its argument
 * and returns Unit.INSTANCE; an argument of another type fails the cast.
 */
package form;

import android.widget.EditText;

import app.docs.MultiTypeAdapter;
import app.selratra.ru.selratra.presentation.ui.view.AutoNumberKeyInputColumnView;
import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.internal.measurement.f1_2;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class PassTransportInputCallback extends Lambda implements Function1
{
    public final int switchIndex;

    public PassTransportInputCallback( PassTransportInputInfoView view, int switchIndex )
    {
        super( 1 );
        this.switchIndex = switchIndex;
        this.view = view;
    }

    public final PassTransportInputInfoView view;

    @Override
    public final Object invoke( Object value ) {
        switch (this.switchIndex) {
            case 0: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "input");
                this.view.getOnInputModel().invoke(input);
                return Unit.INSTANCE;
            }
            case 1: {
                KeyValueItem keyValue = (KeyValueItem) value;
                Intrinsics.checkNotNullParameter(keyValue, "keyValue");
                PassTransportInputInfoView infoView = this.view;
                f1_2.j0( infoView.saveTransportCheckBox, true, false, 4 );
                infoView.saveTransportCheckBox.setText( keyValue.description );
                return Unit.INSTANCE;
            }
            case 2: {
                SuggestItem suggest = (SuggestItem) value;
                Intrinsics.checkNotNullParameter(suggest, "suggest");
                PassTransportInputInfoView view2 = this.view;
                // canUseOnInputBrand is false only while the suggestion text is written and the
                // list is hidden, and is set back to true afterwards, so anything that reads the
                // flag during that setText sees it off.
                view2.setCanUseOnInputBrand(false);
                EditText view3 = view2.brandKeyInputColumnView.getInput();
                view3.setText(suggest.value);
                f1_2.S(view3);
                SuggestListView suggestList = view2.brandSuggestListView;
                // 8 is View.GONE, so the suggestion list also gives up its layout space.
                suggestList.setVisibility(8);
                view2.setCanUseOnInputBrand(true);
                view2.updateBrandVisibility(suggestList.getContent());
                MultiTypeAdapter suggestAdapter = suggestList.adapter;
                // Clearing the items and then calling notifyDataSetChanged leaves the suggestion
                // adapter empty and redrawn.
                suggestAdapter.items.clear();
                suggestAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 3: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                AutoNumberKeyInputColumnView numberView = this.view.autoNumberKeyInputColumnView;
                // The raw-settings switch decides which view shows the error: when checked, the
                // raw input shows it; otherwise the masked input does.
                if (numberView.useRawSettingsSwitchableView.isChecked()) {
                    KeyInputColumnView.showError(numberView.rawKeyInputColumnView, message);
                } else {
                    MaskAutoNumberKeyInputColumnView.showError(numberView.mask2KeyInputColumnView, message);
                }
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                KeyInputColumnView.showError( this.view.brandKeyInputColumnView, message );
                return Unit.INSTANCE;
            }
        }
    }
}
