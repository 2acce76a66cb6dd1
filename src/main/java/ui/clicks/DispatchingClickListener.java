/*
 * Serves many screens with one click listener class: kind selects a branch, and payload and extra
 * are cast to the types that branch expects, usually a handler and the item it acts on. Most
 * branches forward the item to a callback. A few carry their own logic: PIN digit entry and
 * checking (0), checkbox toggling (2), password visibility (6), single choice (14) and pin-pad
 * input (19). Every kind without its own case falls to the last branch. A kind paired with payload
 * or extra of the wrong types fails with ClassCastException on click.
 */
package ui.clicks;

import app.flavor.DispatchLambda;

import app.requests.details.MappingLambda;

import app.pin.ProcessState;

// import checklist.CheckableAdapter;
// import checklist.CheckableViewHolder;
import app.ui.list.ItemViewHolder;

import models.ItemModel;

import app.ui.list.OperationAdapter;
import app.ui.list.OperationViewHolder;
import app.ui.list.DetailsViewHolder;

import adapters.ItemListAdapter;

import app.docs.DocumentDownloadAction;
import app.docs.MultiTypeAdapter;

import app.form.ui.CardFieldHolder;
import app.form.ui.InputFieldHolder;
import app.form.ui.OptionsAdapter;
import app.form.ui.OptionsListHolder;
import app.form.ui.OptionsPanelHolder;

import app.form.adapters.FieldViewHolder;

// import app.attach.sheets.AttachBottomSheet;
import app.attach.sheets.CodeResult;
import app.attach.sheets.SelectableItem;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.document.Document;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.FieldLabelView;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.OptionRadioView;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupView;
import app.selratra.ru.selratra.presentation.ui.view.ImageSliderView;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;
import app.selratra.ru.selratra.presentation.ui.view.PassItemView;
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceCardView;
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceView;
import app.selratra.ru.selratra.presentation.ui.view.RealEstateItemView;

import form.ActionHandler;
import form.Image;
import form.ItemValue;
import form.ListItemValue;
import form.PreviewOriginal;
import form.ThemedTitle;
// import form.ThemedTitleAdapter;
import form.ThemedValue;
import form.ValueItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import account.model.PersonalAccountPresentationModel;
import account.settings.FormActionLambda;

import presentation.receipts.ReceiptViewHolderDelegate;
import presentation.receipts.paid.ReceiptCallbackDispatcher;

import flash.ui.MetersFragmentLambda;
import flash.ui.FlashFragment;

import adapters.KeyboardAdapter;

import pinpad.KeyState;
import pinpad.KeyboardCallback;

import keys.KeyType;

import ui.pinpad.PinEntryFragment;

import app.prefs.SharedPreferencesManager;

import ru.selratra.sdk.uikit.pinpad.model.Key;
import ru.selratra.sdk.uikit.pinpad.view.InputPinMaskView;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Second constructor value; per kind it is the item, view or callback the click acts on.
     */
    public final Object extra;

    /**
     * Fixed at construction; it alone decides which branch onClick runs.
     */
    public final int kind;

    /**
     * First constructor value; per kind it is usually the owner, adapter or callback that handles
     * the click.
     */
    public final Object payload;

    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object payload = this.payload;
        switch (this.kind) {
            // PIN digit entry: the clicked TextView's text is appended to the presenter's pinCode
            // only while it holds fewer than 4 characters, so clicks at length 4 are ignored.
            case 0: {
                PinCodeFragment pinCodeFragment = (PinCodeFragment) payload;
                TextView textView = (TextView) extra;
                ProcessState processState3 = pinCodeFragment.getPresenter();
                String obj = textView.getText().toString();
                SharedPreferencesManager sharedPreferencesManager = (SharedPreferencesManager) processState3.sharedPreferencesManager;
                Intrinsics.checkNotNullParameter(obj, "number");
                // For example, "123" plus "4" gives "1234", which triggers the check below, while
                // "12" plus "3" only updates the backspace state.
                if (((String) processState3.pinCode).length() < 4) {
                    String pinCode = (String) processState3.pinCode + obj;
                    processState3.pinCode = pinCode;
                    PinCodeFragment pinCodeFragment2 = (PinCodeFragment) processState3.fragment;
                    if (pinCodeFragment2 != null) {
                        pinCodeFragment2.updateBackspace(pinCode.length());
                    }
                    if (((String) processState3.pinCode).length() == 4) {
                        // The stored PIN is read from preference "pin", with null treated as
                        // empty; pinMatches decides equality.
                        String string = sharedPreferencesManager.getPreferences().getString("pin", "");
                        if (string == null) {
                            string = "";
                        }
                        if (SharedPreferencesManager.pinMatches((String) processState3.pinCode, string)) {
                            PinCodeFragment pinCodeFragment3 = (PinCodeFragment) processState3.fragment;
                            if (pinCodeFragment3 != null) {
                                // On a match the listener is reset before the dialog is dismissed,
                                // and the method returns so the mismatch branch never runs.
                                Resettable resettable = pinCodeFragment3.listener;
                                if (resettable != null) {
                                    resettable.reset();
                                }
                                pinCodeFragment3.dismiss();
                            }
                            return;
                        }
                    }
                    // Reached at length 4 only when the first check failed; the preference is read
                    // again for the same comparison.
                    if (((String) processState3.pinCode).length() == 4) {
                        String string2 = sharedPreferencesManager.getPreferences().getString("pin", "");
                        if (true ^ SharedPreferencesManager.pinMatches((String) processState3.pinCode, string2 != null ? string2 : "")) {
                            PinCodeFragment pinCodeFragment4 = (PinCodeFragment) processState3.fragment;
                            if (pinCodeFragment4 != null) {
                                View imageView = (ImageView) pinCodeFragment4.findViewById(R.id.fragment_pin_code_backspace);
                                Intrinsics.checkNotNullExpressionValue(imageView, "fragment_pin_code_backspace");
                                // 4 is View.INVISIBLE: the backspace is hidden and all dots are
                                // cleared before the invalid-passcode toast.
                                imageView.setVisibility(4);
                                pinCodeFragment4.updateDots(0);
                            }
                            PinCodeFragment pinCodeFragment5 = (PinCodeFragment) processState3.fragment;
                            if (pinCodeFragment5 != null) {
                                Toast.makeText(pinCodeFragment5.requireContext(), R.string.passcode_invalid, 0).show();
                            }
                            // Clearing pinCode lets the next click start a fresh 4-digit attempt.
                            processState3.pinCode = "";
                        }
                    }
                }
                return;
            }
            case 1: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) payload;
                Document document = (Document) extra;
                ((DocumentDownloadAction) multiTypeAdapter.callback).invoke(document);
                return;
            }
            case 2: {
                M1.BlockOpenDetailsAdapter checkableAdapter = (M1.BlockOpenDetailsAdapter) payload;
                ViewHolder checkableViewHolder = (M1.DetailsViewHolder) extra;
                View view2 = checkableViewHolder.itemView;
                int position = checkableViewHolder.getAdapterPosition();
                // NO_POSITION means the holder is not bound to an adapter item, so the click is
                // dropped rather than indexing items with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ItemModel choiceItem = (ItemModel) checkableAdapter.items.get(position);
                String detail = choiceItem.detail;
                // Items with a non-empty detail open through onItemClick; the others toggle in
                // place.
                if (detail != null && detail.length() != 0) {
                    checkableAdapter.onItemClick.invoke(choiceItem);
                } else {
                    // The model flag and the checkbox are flipped independently, so they stay in
                    // step only if they matched before the click.
                    choiceItem.selected ^= true;
                    ((AppCompatCheckBox) view2.findViewById(R.id.item_check_box_cb)).setChecked(!((AppCompatCheckBox) view2.findViewById(R.id.item_check_box_cb)).isChecked());
                }
                return;
            }
            case 3: {
                ReceiptViewHolderDelegate receiptViewHolderDelegate = (ReceiptViewHolderDelegate) payload;
                ViewHolder itemViewHolder = (ItemViewHolder) extra;
                kotlin.jvm.functions.Function1 mappingLambda = receiptViewHolderDelegate.viewModelFactory;
                // The callback is optional; with none set the click does nothing. The item is
                // taken at the holder's current adapter position.
                if (mappingLambda != null) {
                    mappingLambda.invoke(receiptViewHolderDelegate.items.get(itemViewHolder.getAdapterPosition()));
                }
                return;
            }
            case 4: {
                FlashFragment flashFragment = (FlashFragment) payload;
                MetersFragmentLambda flashAction = (MetersFragmentLambda) extra;
                View toolbar = (RelativeLayout) flashFragment.findViewCached(R.id.containerToolbarVG2);
                Intrinsics.checkNotNullExpressionValue(toolbar, "containerToolbarVG2");
                // 0 is View.VISIBLE, so the flash action runs only while the toolbar container is
                // not visible; the icon is refreshed in both cases.
                if (toolbar.getVisibility() != 0) {
                    flashAction.invoke();
                }
                flashFragment.updateFlashIcon();
                return;
            }
            case 5: {
                OperationAdapter operationAdapter = (OperationAdapter) payload;
                ViewHolder operationViewHolder = (OperationViewHolder) extra;
                // Passes both the item at the holder's current position and the holder itself.
                operationAdapter.listener.invoke(operationAdapter.items.get(operationViewHolder.getAdapterPosition()), operationViewHolder);
                return;
            }
            case 6: {
                EditText editText = (EditText) payload;
                ImageView imageView2 = (ImageView) extra;
                Intrinsics.checkNotNullParameter(editText, "$input");
                Intrinsics.checkNotNullParameter(imageView2, "$changeStateIV");
                TransformationMethod transformationMethod;
                // Toggles between masked and plain text, and swaps the icon to the matching
                // visibility drawable.
                if (Intrinsics.areEqual(editText.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    transformationMethod = HideReturnsTransformationMethod.getInstance();
                    Intrinsics.checkNotNullExpressionValue(transformationMethod, "getInstance()");
                    imageView2.setImageResource(R.drawable.ic_password_visibility_icon);
                } else {
                    transformationMethod = PasswordTransformationMethod.getInstance();
                    Intrinsics.checkNotNullExpressionValue(transformationMethod, "getInstance()");
                    imageView2.setImageResource(R.drawable.ic_password_visibility_off_icon);
                }
                // The caret position is saved before and restored after changing the
                // transformation method, so toggling does not move the cursor.
                int selectionStart = editText.getSelectionStart();
                editText.setTransformationMethod(transformationMethod);
                editText.setSelection(selectionStart);
                return;
            }
            case 7: {
                Function1 valueCallback = (Function1) payload;
                Button button = (Button) extra;
                Intrinsics.checkNotNullParameter(valueCallback, "$onClick");
                Intrinsics.checkNotNullParameter(button, "$button");
                // Forwards the bound Button to the click callback.
                valueCallback.invoke(button);
                return;
            }
            case 8: {
                app.attach.sheets.ContentDialogFragment attachBottomSheet = (app.attach.sheets.ContentDialogFragment) payload;
                CodeResult codeResult = (CodeResult) extra;
                Intrinsics.checkNotNullParameter(attachBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(codeResult, "$result");
                // The action runs before the sheet is dismissed.
                attachBottomSheet.getOnAction().invoke(codeResult);
                attachBottomSheet.dismiss();
                return;
            }
            case 9: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) payload;
                SelectableItem selectableItem = (SelectableItem) extra;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectableItem, "$value");
                // Hands the bound item to the adapter's callback; kind 18 does the same with a
                // personal-account model.
                multiTypeAdapter.callback.invoke(selectableItem);
                return;
            }
            case 10: {
                FieldViewHolder fieldViewHolder = (OptionsListHolder) payload;
                Field field = (Field) extra;
                Intrinsics.checkNotNullParameter(fieldViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(field, "$field");
                // Kinds 10 and 12 share this behaviour for two holder types: the field's src goes
                // to sendUrlAction.
                fieldViewHolder.sendUrlAction(field.getSrc());
                return;
            }
            case 11: {
                InputFieldHolder inputFieldHolder = (InputFieldHolder) payload;
                Option option = (Option) extra;
                // Kinds 11 and 13 forward the bound Option to the holder's click dispatcher.
                inputFieldHolder.clickDispatcher.invoke(option);
                return;
            }
            case 12: {
                FieldViewHolder fieldViewHolder = (OptionsPanelHolder) payload;
                Field field = (Field) extra;
                Intrinsics.checkNotNullParameter(fieldViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(field, "$field");
                fieldViewHolder.sendUrlAction(field.getSrc());
                return;
            }
            case 13: {
                CardFieldHolder cardFieldHolder = (CardFieldHolder) payload;
                Option option2 = (Option) extra;
                cardFieldHolder.clickDispatcher.invoke(option2);
                return;
            }
            case 14: {
                OptionsAdapter optionsAdapter = (OptionsAdapter) payload;
                Option option3 = (Option) extra;
                // Single choice: when the adapter is enabled, every option is unchecked, the
                // clicked one is checked, and only then is the dispatcher told. When the adapter
                // is disabled, the click is ignored entirely.
                if (optionsAdapter.enabled) {
                    Iterator it = optionsAdapter.items.iterator();
                    while (it.hasNext()) {
                        ((Option) it.next()).setChecked(false);
                    }
                    option3.setChecked(true);
                    optionsAdapter.clickDispatcher.invoke(option3);
                }
                return;
            }
            case 15: {
                ReceiptCallbackDispatcher receiptCallbackDispatcher = (ReceiptCallbackDispatcher) payload;
                String str = (String) extra;
//                 int i = FieldLabelView.$stable;
                receiptCallbackDispatcher.invoke(str);
                return;
            }
            case 16: {
                Function1 valueCallback2 = (Function1) payload;
                Field field = (Field) extra;
//                 int i2 = OptionRadioView.$stable;
                Intrinsics.checkNotNullParameter(valueCallback2, "$onImage");
                Intrinsics.checkNotNullParameter(field, "$field");
                // Passes the field's src, not the field itself, to the image callback.
                valueCallback2.invoke(field.getSrc());
                return;
            }
            case 17: {
                FormActionLambda formActionLambda = (FormActionLambda) payload;
                Option option4 = (Option) extra;
//                 int i3 = OptionRadioView.$stable;
                formActionLambda.invoke(option4);
                return;
            }
            case 18: {
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) payload;
                PersonalAccountPresentationModel personalAccountPresentationModel = (PersonalAccountPresentationModel) extra;
                Intrinsics.checkNotNullParameter(multiTypeAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(personalAccountPresentationModel, "$value");
                multiTypeAdapter2.callback.invoke(personalAccountPresentationModel);
                return;
            }
            case 19: {
                KeyboardAdapter pinKeyHandler = (KeyboardAdapter) payload;
                Key key = (Key) extra;
                // With no host attached, keyboard clicks are ignored; the host is cast to
                // PinEntryFragment.
                KeyboardCallback host = pinKeyHandler.getHost();
                if (host != null) {
                    PinEntryFragment pinEntryFragment = (PinEntryFragment) host;
                    // Key id -2 is backspace: clear the last filled position.
                    if (key.getId() == -2) {
                        InputPinMaskView inputPinMaskView = pinEntryFragment.pinMask;
                        if (inputPinMaskView == null) {
                            // An unset pin mask throws UninitializedPropertyAccessException
                            // instead of continuing.
                            Intrinsics.throwUninitializedPropertyAccessException("inputPinMaskIPMV");
                            throw null;
                        }
                        HashMap keyStates = inputPinMaskView.keyStates;
                        inputPinMaskView.showError(null, false);
                        // Scans positions 3 down to 0 and clears only the highest filled one; for
                        // example, with 0 and 1 filled it empties 1. If none is filled, nothing
                        // changes beyond clearing the error.
                        for (int i4 = 3; -1 < i4; i4--) {
                            KeyState keyState = (KeyState) keyStates.get(i4);
                            if (keyState != null && keyState.isFilled()) {
                                inputPinMaskView.showError(null, false);
                                // Guards the second lookup against a map holding fewer than i4 + 1
                                // entries.
                                if (i4 < keyStates.size()) {
                                    KeyState filledState = (KeyState) keyStates.get(i4);
                                    if (filledState != null) {
                                        // Symbol -1 with the inactive and invisible flags marks
                                        // the slot empty before it is redrawn.
                                        filledState.setSymbol(-1);
                                        filledState.setActive(false);
                                        filledState.setVisible(false);
                                        filledState.refresh();
                                    }
                                }
                                // Recomputes which slot is active after the removal.
                                inputPinMaskView.updateActiveKey();
                                return;
                            }
                        }
                        return;
                    }
                    // Keys that are neither backspace nor digits do nothing.
                    if (key.getType() == KeyType.DIGIT) {
                        InputPinMaskView inputPinMaskView2 = pinEntryFragment.pinMask;
                        if (inputPinMaskView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputPinMaskIPMV");
                            throw null;
                        }
                        Collection values = inputPinMaskView2.keyStates.values();
                        // An empty state map skips the digit entirely.
                        if (values == null || !values.isEmpty()) {
                            Iterator it2 = values.iterator();
                            do {
                                // Returns once every state is filled, so a digit is accepted only
                                // while some slot is free.
                                if (!it2.hasNext()) {
                                    return;
                                }
                            } while (((KeyState) it2.next()).isFilled());
                            InputPinMaskView inputPinMaskView3 = pinEntryFragment.pinMask;
                            if (inputPinMaskView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputPinMaskIPMV");
                                throw null;
                            }
                            // The key id is passed to set as the digit.
                            inputPinMaskView3.set(key.getId());
                            return;
                        }
                    }
                }
                return;
            }
            case 20: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) payload;
                ViewHolder detailsViewHolder = (DetailsViewHolder) extra;
                ArrayList items = itemListAdapter.items;
                // Clicking the already selected account does nothing; otherwise the item at the
                // holder's position is dispatched.
                if (!((PersonalAccountPresentationModel) items.get(detailsViewHolder.getAdapterPosition())).isSelected) {
                    itemListAdapter.dispatcher.invoke(items.get(detailsViewHolder.getAdapterPosition()));
                }
                return;
            }
            case 21: {
                form.MultiTypeAdapter themedTitleAdapter = (form.MultiTypeAdapter) payload;
                ThemedTitle themedTitle = (ThemedTitle) extra;
                ((FormActionLambda) themedTitleAdapter.host).invoke(themedTitle);
                return;
            }
            case 22: {
                ImageGroupGridView imageGroupGridView = (ImageGroupGridView) payload;
                Image image = (Image) extra;
                Intrinsics.checkNotNullParameter(imageGroupGridView, "this$0");
                // The image callback takes two arguments; this grid always passes null first and
                // the clicked image second.
                imageGroupGridView.getOnClickImage().invoke(null, image);
                return;
            }
            case 23: {
                ImageGroupView imageGroupView = (ImageGroupView) payload;
                Image image2 = (Image) extra;
                Intrinsics.checkNotNullParameter(imageGroupView, "this$0");
                Intrinsics.checkNotNullParameter(image2, "$value");
                // Forwards the bound image.
                imageGroupView.getOnClickImage().invoke(image2);
                return;
            }
            case 24: {
                ImageSliderView imageSliderView = (ImageSliderView) payload;
                PreviewOriginal previewOriginal = (PreviewOriginal) extra;
                Intrinsics.checkNotNullParameter(imageSliderView, "this$0");
                Intrinsics.checkNotNullParameter(previewOriginal, "$value");
                // Sends the original image, not the preview, to the slider's click callback.
                imageSliderView.getOnClick().invoke(previewOriginal.original);
                return;
            }
            case 25: {
                InsuranceCardView insuranceCardView = (InsuranceCardView) payload;
                FormActionLambda formActionLambda2 = (FormActionLambda) extra;
//                 int i6 = InsuranceCardView.$stable;
                // Passes the opposite of the switch's current state, that is, the value it is
                // about to toggle to.
                formActionLambda2.invoke(Boolean.valueOf(!insuranceCardView.turnOnSwitch.isChecked()));
                return;
            }
            case 26: {
                Function1 valueCallback3 = (Function1) payload;
                ItemValue itemValue = (ItemValue) extra;
//                 int i7 = PassItemView.defaultValue;
                Intrinsics.checkNotNullParameter(valueCallback3, "$onClick");
                Intrinsics.checkNotNullParameter(itemValue, "$value");
                // Forwards the bound item value to the click callback.
                valueCallback3.invoke(itemValue);
                return;
            }
            case 27: {
                DispatchLambda dispatchLambda = (DispatchLambda) payload;
                ValueItem valueItem = (ValueItem) extra;
                int i8 = PaymentInvoiceCardView.FLAGS_NONE;
                // Forwards the bound value item to the dispatch lambda.
                dispatchLambda.invoke(valueItem);
                return;
            }
            case 28: {
                Function1 valueCallback4 = (Function1) payload;
                ThemedValue themedValue = (ThemedValue) extra;
                int i9 = PaymentInvoiceView.FLAGS_NONE;
                Intrinsics.checkNotNullParameter(valueCallback4, "$onClick");
                Intrinsics.checkNotNullParameter(themedValue, "$value");
                // Forwards the themed value to the click callback.
                valueCallback4.invoke(themedValue);
                return;
            }
            // Covers every kind without its own case, 29 upward and negatives, and hands the bound
            // list item to the action handler.
            default: {
                ActionHandler actionHandler = (ActionHandler) payload;
                ListItemValue listItemValue = (ListItemValue) extra;
//                 int i10 = RealEstateItemView.$stable;
                actionHandler.invoke(listItemValue);
                return;
            }
        }
    }
}
