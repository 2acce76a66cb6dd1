/*
 * Binds one field of a transport visit form view from a PassKeyValue, with kind choosing the
 * field: 0 binds the comment input, 1 the known variants, and any other value the transport
 * variants. Each binding sets the label, wires change or selection callbacks to a VisitInfoHandler
 * on the same view, and applies the theme read from the shared state. The two variants branches
 * build their suggest items from the matching Suggest list only while the view's list is empty.
 * Later binds reuse those items rather than recreating them with the current theme.
 */
package form;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import java.util.ArrayList;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class VisitFormBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always binds the
     * same field.
     */
    public final int kind;
    public final PassTransportVisitInfoV2View view;
    /**
     * Only its theme is read, and it is read at each invoke, so a changed theme applies on the
     * next bind.
     */
    public final ContentThemeValue state;

    public VisitFormBinder(PassTransportVisitInfoV2View view, ContentThemeValue state, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PassKeyValue commentKeyValue = (PassKeyValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentKeyValue, "it");
                PassTransportVisitInfoV2View commentOwner = this.view;
                KeyInputColumnView keyInputColumnView = commentOwner.commentInput;
                // The label becomes the key, the value starts empty, and the placeholder becomes
                // the input hint.
                keyInputColumnView.setKeyValue(commentKeyValue.getLabel(), "", null);
                keyInputColumnView.getInput().setHint(commentKeyValue.getPlaceholder());
                // Each text change goes to VisitInfoHandler kind 1, which forwards it as a comment
                // only while the view allows it.
                util.collections.ViewExtensionsKt.onTextChanged(keyInputColumnView.getInput(), new VisitInfoHandler(commentOwner, 1));
                com.google.android.gms.internal.measurement.f1_2.p(keyInputColumnView.getKey(), commentKeyValue.getRequired(), this.state.theme);
                return kotlin.Unit.INSTANCE;
            case 1:
                PassKeyValue knownKeyValue = (PassKeyValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(knownKeyValue, "keyValue");
                ru.selratra.sdk.uikit.thememanager.Theme theme = this.state.theme;
                PassTransportVisitInfoV2View knownOwner = this.view;
                ArrayList knownSuggests = knownOwner.knownSuggests;
                // The suggest items are built only once
                if (knownSuggests.isEmpty()) {
                    Iterable knownValues = Suggest.Known.INSTANCE.getList();
                    // Capacity is the source size when the source is a collection, otherwise 10.
                    ArrayList knownItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(knownValues, 10));
                    int index = 0;
                    for (Object knownValue : knownValues) {
                        int next = index + 1;
                        // index serves only this overflow guard; every item is created unselected.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        knownItems.add(new SuggestItem((String) knownValue, false, theme));
                        index = next;
                    }
                    knownSuggests.addAll(knownItems);
                }
                String knownLabel = knownKeyValue.getLabel();
                VariantsView knownVariants = knownOwner.knownVariants;
                // Kind 6 reacts to the yes and no answers by showing or hiding the transport
                // sections.
                VisitInfoHandler knownHandler = new VisitInfoHandler(knownOwner, 6);
                com.google.android.gms.internal.measurement.f1_2.T(knownVariants.title, knownLabel);
                SuggestListView.bindSuggests(knownVariants.suggestList, knownSuggests, new VariantsClickHandler(knownVariants, knownHandler, 1), 6);
                // The theme is applied after the suggests are bound, each time this branch runs.
                knownVariants.applyTheme(theme);
                com.google.android.gms.internal.measurement.f1_2.p(knownVariants.title, knownKeyValue.getRequired(), theme);
                return kotlin.Unit.INSTANCE;
            default:
                PassKeyValue transportKeyValue = (PassKeyValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transportKeyValue, "keyValue");
                ru.selratra.sdk.uikit.thememanager.Theme transportTheme = this.state.theme;
                PassTransportVisitInfoV2View transportOwner = this.view;
                ArrayList transportSuggests = transportOwner.transportSuggests;
                // Same build-once rule as the known list: a non-empty list is reused as it is.
                if (transportSuggests.isEmpty()) {
                    Iterable transportValues = Suggest.Transport.INSTANCE.getList();
                    ArrayList transportItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(transportValues, 10));
                    int index = 0;
                    for (Object transportValue : transportValues) {
                        int next = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        transportItems.add(new SuggestItem((String) transportValue, false, transportTheme));
                        index = next;
                    }
                    transportSuggests.addAll(transportItems);
                }
                String transportLabel = transportKeyValue.getLabel();
                VariantsView transportVariants = transportOwner.transportVariants;
                // Kind 7 reacts to the new and select answers for the transport choice.
                VisitInfoHandler transportHandler = new VisitInfoHandler(transportOwner, 7);
                com.google.android.gms.internal.measurement.f1_2.T(transportVariants.title, transportLabel);
                SuggestListView.bindSuggests(transportVariants.suggestList, transportSuggests, new VariantsClickHandler(transportVariants, transportHandler, 1), 6);
                transportVariants.applyTheme(transportTheme);
                com.google.android.gms.internal.measurement.f1_2.p(transportVariants.title, transportKeyValue.getRequired(), transportTheme);
                return kotlin.Unit.INSTANCE;
        }
    }
}
