/*
 * One-argument callback that, given a KeyValueItem, makes a key input column visible and fills it
 * from the transport entries held in a ContentValue. Index 0 sets up the brand field, and any
 * other index sets up the auto_model field. Both branches look up a value and a label by key in
 * dataHolder.content and hand them to setupInput. They pass the key view and the theme to f1_2.p,
 * then attach a text-change listener. The item is only null-checked; the data itself comes from
 * dataHolder.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;
import app.meters.ui.UiBindingLambda;

import java.util.ArrayList;

import util.collections.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import splash.PassFieldSetter;
import com.google.android.gms.internal.measurement.f1_2;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class PassTransportFillAction extends Lambda implements Function1
{
    public final int switchIndex;

    public PassTransportFillAction( KeyInputColumnView keyInputColumn,
                                    PassTransportInputInfoView passTransportInfo,
                                    ContentValue dataHolder,
                                    int switchIndex )
    {
        super( 1 );
        this.switchIndex = switchIndex;
        this.keyInputColumn = keyInputColumn;
        this.passTransportInfo = passTransportInfo;
        this.dataHolder = dataHolder;
    }
    public final ContentValue dataHolder;
    public final KeyInputColumnView keyInputColumn;
    public final PassTransportInputInfoView passTransportInfo;

    @Override
    public final Object invoke(Object value) {
        final KeyInputColumnView keyInputColumn = this.keyInputColumn;
        final PassTransportInputInfoView passTransportInfo = this.passTransportInfo;
        switch (this.switchIndex) {
            case 0: {
                // A null item fails this check before any view is changed.
                KeyValueItem it = (KeyValueItem) value;
                Intrinsics.checkNotNullParameter(it, "it");
                keyInputColumn.setVisibility(View.VISIBLE);
                final ArrayList transportInput = this.dataHolder.content;
                int defaultFlag = PassTransportInputInfoView.DEFAULT_FLAG;
                String brandValue = PassTransportInputInfoView.findValueByKey("brand", transportInput);
                String brandLabel = PassTransportInputInfoView.findLabelByKey("brand", transportInput);
                // The box is passed to findEntry inside a PassFieldSetter and read back
                // afterwards, so whatever element holds then is what setupInput receives; it
                // starts as an empty string.
                Ref.ObjectRef brandHolder = new Ref.ObjectRef();
                brandHolder.element = "";
                PassTransportInputInfoView.findEntry(transportInput, "brand", new PassFieldSetter(brandHolder, 7));
                // For brand, setupInput gets the looked-up value and the boxed string, whereas the
                // model branch passes the value and the label.
                PassTransportInputInfoView.setupInput(passTransportInfo, keyInputColumn, brandValue,
                        (String) brandHolder.element);
                f1_2.p(keyInputColumn.getKey(),
                        PassTransportInputInfoView.hasEntry(passTransportInfo, "brand"), this.dataHolder.theme);
                // Only the brand branch sets a hint, using the label found under "brand".
                keyInputColumn.getInput().setHint(brandLabel);
                // Brand text changes go to a UiBindingLambda with index 8. Model text changes go
                // to PassTransportInputCallback index 0, which forwards the text to the view's
                // model handler.
                ViewExtensionsKt.setOnTextChanged(keyInputColumn.getInput(),
                        new UiBindingLambda(8, keyInputColumn, passTransportInfo));
                keyInputColumn.setRequireDisplayDescriptionOnInput(false);
                return Unit.INSTANCE;
            }
            default: {
                KeyValueItem it2 = (KeyValueItem) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                keyInputColumn.setVisibility(View.VISIBLE);
                final ArrayList transportInput2 = this.dataHolder.content;
                int defaultFlag2 = PassTransportInputInfoView.DEFAULT_FLAG;
                PassTransportInputInfoView.setupInput(passTransportInfo, keyInputColumn,
                        PassTransportInputInfoView.findValueByKey("auto_model", transportInput2),
                        PassTransportInputInfoView.findLabelByKey("auto_model", transportInput2));
                f1_2.p(keyInputColumn.getKey(),
                        PassTransportInputInfoView.hasEntry(passTransportInfo, "auto_model"), this.dataHolder.theme);
                ViewExtensionsKt.setOnTextChanged(keyInputColumn.getInput(),
                        new PassTransportInputCallback( passTransportInfo, 0 ));
                return Unit.INSTANCE;
            }
        }
    }
}
