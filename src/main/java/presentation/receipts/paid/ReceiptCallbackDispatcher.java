/*
 * A single one-argument callback class that handles many unrelated screen actions, picking one by
 * the integer kind given at construction and keeping the receiver in an untyped target field.
 * invoke casts both the argument and the target to the types its branch expects. A kind paired
 * with the wrong target or argument type therefore fails with ClassCastException when called. Most
 * branches perform a side effect and return Unit; kind 8 returns a string instead. The two extra
 * constructors build an adapter-bound dispatcher with a caller-chosen kind, and a kind 28 wrapper
 * around another function.
 */
package presentation.receipts.paid;

import ru.selratra.sdk.uikit.model.FileAttachment;

import androidx.core.os.BundleKt;

// import app.collect.ItemCollector;

import app.consumption.model.ConsumptionModel;
import app.consumption.model.CounterModel;

import util.collections.ViewExtensionsKt;

import app.flavor.DispatchLambda;
import app.flavor.SwitchFunction;

import app.form.adapters.ButtonClickAction;
import app.form.adapters.FieldViewHolder;
import app.form.adapters.FormFieldAdapter;

import app.form.ui.FormFieldViewHolder;
import app.form.ui.OptionsListHolder;
import app.form.ui.OptionsPanelHolder;
import app.form.ui.VoteDetailsDateHolder;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.FormError;
import app.selratra.ru.selratra.domain.models.form_v2.Group;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView;

// import app.image.details.ImageDetailsArgs;
import image.ImageDetailsBottomSheetFragment;

// import app.net.ResponseCallback;

import network.NetworkUtils;

import app.pass.form.PassFormSubmitHandler;

import app.ui.ActionMessage;

import network.tls.UrlUtils;

import app.util.ButtonLookup;
import app.view.ViewStateUtils;

// import app.data.RequestDataSource;

import app.vote.ui.VoteDetailsFragment;
import app.vote.ui.VoteLoadHandler;
import app.vote.ui.VotePresenter;

import app.votes.ui.VoteResultsFragment;
// import app.votes.ui.VoteResultsHandler;

import account.model.PersonalAccountPresentationModel;

import accounts.AccountsBottomSheetDialogFragment;
import accounts.AccountsFragment;
import accounts.AccountsPresenter;

import form.ItemAdapter;
import form.Link2;

import presentation.consumption.ConsumptionFragment;
import presentation.consumption.ConsumptionPresenter;

import presentation.model.ValuePresentationModel;

import presentation.videocamera.VideoCameraListFragment;

import settings.SettingsFragment;

import splash.SplashActionsFunction;

import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.f1_2;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.io.File;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.AbstractCollection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ReceiptCallbackDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and is fixed after construction; a value with no matching case
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind, for example a
     * PaidReceiptsFragment for 0 or a FormFieldAdapter for 10 and 12.
     */
    public final Object target;

    public ReceiptCallbackDispatcher(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ButtonClickAction buttonClickAction = ButtonClickAction.instance;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The incoming number is halved and truncated toward zero, so 45 gives 22 and 1
                // gives 0. The result is applied as the same margin on both the empty-data text
                // and the progress bar, so they shift together.
                int intValue = (int) (((Number) obj).intValue() * 0.5f);
                PaidReceiptsFragment paidReceiptsFragment = (PaidReceiptsFragment) obj2;
                TextView textView = (TextView) paidReceiptsFragment.findCachedView(R.id.paid_receipts_empty_data);
                Intrinsics.checkNotNullExpressionValue(textView, "paid_receipts_empty_data");
                ViewExtensionsKt.setMargins(textView, null, null, Integer.valueOf(intValue), 7);
                ProgressBar progressBar = (ProgressBar) paidReceiptsFragment.findCachedView(R.id.paid_receipts_progress_bar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "paid_receipts_progress_bar");
                ViewExtensionsKt.setMargins(progressBar, null, null, Integer.valueOf(intValue), 7);
                return unit;
            case 1:
                ActionMessage actionMessage = (ActionMessage) obj;
                Intrinsics.checkNotNullParameter(actionMessage, "it");
                Context context = ((SettingsFragment) obj2).getContext();
                // getContext is null once the fragment is detached; in that case nothing is
                // launched and Unit is still returned.
                if (context != null) {
                    NetworkUtils.launch(context);
                }
                return unit;
            case 2:
                // The Flavor value is only null-checked; the splash function runs with no
                // arguments whatever flavor arrives.
                Flavor flavor = (Flavor) obj;
                Intrinsics.checkNotNullParameter(flavor, "it");
                ((SplashActionsFunction) obj2).invoke();
                return unit;
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ConsumptionPresenter consumptionPresenter = (ConsumptionPresenter) ((ConsumptionFragment) obj2).getPresenter();
                // The selected year is stored before the view check, so it is kept even when
                // nothing is rendered.
                consumptionPresenter.selectedYear = str;
                ConsumptionFragment consumptionFragment = (ConsumptionFragment) consumptionPresenter.getView();
                if (consumptionFragment != null) {
                    String str2 = consumptionPresenter.selectedYear;
                    Intrinsics.checkNotNull(str2);
                    ConsumptionModel consumptionModel = consumptionPresenter.model;
                    // The presenter's model must already be loaded; a null model throws here.
                    Intrinsics.checkNotNull(consumptionModel);
                    // Linear search for the first counter whose year equals the selected one. If
                    // none matches, obj becomes null and the checkNotNull below throws, so any
                    // year passed here must have a counter in the model.
                    Iterator it = consumptionModel.counters.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((CounterModel) next).year, str2)) {
                                obj = next;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    Intrinsics.checkNotNull(obj);
                    consumptionFragment.bindConsumptionData(str2, ((CounterModel) obj).counterDataSet);
                }
                return unit;
            case 4:
                // Same halving as kind 0, for example 30 gives 15, but the views are looked up
                // through requireView, which throws when the fragment has no view.
                int intValue2 = (int) (((Number) obj).intValue() * 0.5f);
                VideoCameraListFragment videoCameraListFragment = (VideoCameraListFragment) obj2;
                TextView textView2 = (TextView) videoCameraListFragment.requireView().findViewById(R.id.emptyData);
                Intrinsics.checkNotNullExpressionValue(textView2, "emptyData");
                ViewExtensionsKt.setMargins(textView2, null, null, Integer.valueOf(intValue2), 7);
                ProgressBar progressBar2 = (ProgressBar) videoCameraListFragment.requireView().findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                ViewExtensionsKt.setMargins(progressBar2, null, null, Integer.valueOf(intValue2), 7);
                return unit;
            case 5:
                Group group = (Group) obj;
                Intrinsics.checkNotNullParameter(group, "group");
                // When findButton returns null for "send_result", the button view is left as it is
                // and no click action is bound.
                Button button = ButtonLookup.findButton("send_result", group.getButtons());
                if (button != null) {
                    ViewStateUtils.bindButton((android.widget.Button) obj2, button, buttonClickAction);
                }
                return unit;
            case 6:
                Group group2 = (Group) obj;
                Intrinsics.checkNotNullParameter(group2, "group");
                // Same as kind 5, but it looks up "revote" and binds it to a TextView target.
                Button button2 = ButtonLookup.findButton("revote", group2.getButtons());
                if (button2 != null) {
                    ViewStateUtils.bindButton((TextView) obj2, button2, buttonClickAction);
                }
                return unit;
            case 7:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                ((FieldViewHolder) obj2).sendUrlAction(str3);
                return unit;
            case 8:
                // Turns an element into text for a collection's string form. An element that is
                // the collection itself is printed as "(this Collection)" instead of being
                // converted again, which would recurse without end. This is the only branch whose
                // result is not Unit.
                if (obj == ((AbstractCollection) obj2)) {
                    obj = "(this Collection)";
                } else {
                    obj = String.valueOf(obj);
                }
                return obj;
            case 9:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                VoteDetailsDateHolder voteDetailsDateHolder = (VoteDetailsDateHolder) obj2;
                voteDetailsDateHolder.getField().setValue(str4);
                // The field error is cleared only for a non-empty value, so clearing the date
                // keeps any error that is shown.
                if (str4.length() > 0) {
                    voteDetailsDateHolder.clearError();
                }
                // The value is read back from the field after it is set. The bundle marks
                // require-updating as false, unlike option branches 11 and 13, which send true.
                String value = voteDetailsDateHolder.getField().getValue();
                Pair pair = new Pair("arg_date", value);
                String label = voteDetailsDateHolder.getField().getLabel();
                Pair pair2 = new Pair("arg_title", label);
                Boolean bool = Boolean.FALSE;
                voteDetailsDateHolder.sendFieldValue(BundleKt.bundleOf(pair, pair2, new Pair("arg_require_updating", bool)));
                return unit;
            case 10:
                Option option = (Option) obj;
                Intrinsics.checkNotNullParameter(option, "option");
                FormFieldAdapter formFieldAdapter = (FormFieldAdapter) obj2;
                // A tap toggles the option only when the adapter is editable; otherwise both the
                // option and the listener are left alone.
                if (formFieldAdapter.editable) {
                    // The checked flag is flipped before the listener runs. The listener must
                    // itself be a ReceiptCallbackDispatcher, and it receives the already toggled
                    // option.
                    option.setChecked(!option.isChecked());
                    ((ReceiptCallbackDispatcher) formFieldAdapter.listener).invoke(option);
                }
                return unit;
            case 11:
                Option option2 = (Option) obj;
                Intrinsics.checkNotNullParameter(option2, "option");
                OptionsListHolder optionsListHolder = (OptionsListHolder) obj2;
                // The bundle carries the holder's field and the tapped option and, unlike kind 14,
                // also sets require-updating to true.
                Field field = optionsListHolder.getField();
                Pair pair3 = new Pair("arg_field", field);
                Pair pair4 = new Pair("arg_option", option2);
                Boolean bool2 = Boolean.TRUE;
                optionsListHolder.sendFieldValue(BundleKt.bundleOf(pair3, pair4, new Pair("arg_require_updating", bool2)));
                return unit;
            case 12:
                Option option3 = (Option) obj;
                Intrinsics.checkNotNullParameter(option3, "option");
                FormFieldAdapter formFieldAdapter2 = (FormFieldAdapter) obj2;
                // Identical to kind 10: the checked flag flips only when editable, and the option
                // then goes to the adapter's listener.
                if (formFieldAdapter2.editable) {
                    option3.setChecked(!option3.isChecked());
                    ((ReceiptCallbackDispatcher) formFieldAdapter2.listener).invoke(option3);
                }
                return unit;
            case 13:
                Option option4 = (Option) obj;
                Intrinsics.checkNotNullParameter(option4, "option");
                OptionsPanelHolder optionsPanelHolder = (OptionsPanelHolder) obj2;
                // Same bundle as kind 11, built from an OptionsPanelHolder.
                Field field2 = optionsPanelHolder.getField();
                Pair pair5 = new Pair("arg_field", field2);
                Pair pair6 = new Pair("arg_option", option4);
                Boolean bool3 = Boolean.TRUE;
                optionsPanelHolder.sendFieldValue(BundleKt.bundleOf(pair5, pair6, new Pair("arg_require_updating", bool3)));
                return unit;
            case 14:
                Option option5 = (Option) obj;
                Intrinsics.checkNotNullParameter(option5, "option");
                FormFieldViewHolder formFieldViewHolder = (FormFieldViewHolder) obj2;
                Field field3 = formFieldViewHolder.getField();
                // This bundle holds only the field and the option, with no require-updating entry
                // at all.
                formFieldViewHolder.sendFieldValue(BundleKt.bundleOf(new Pair("arg_field", field3), new Pair("arg_option", option5)));
                return unit;
            case 15:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                FormFieldViewHolder formFieldViewHolder2 = (FormFieldViewHolder) obj2;
                // The text is stored on the field first and then read back for the bundle, so what
                // is sent is whatever the field holds after setValue.
                formFieldViewHolder2.getField().setValue(str5);
                String value2 = formFieldViewHolder2.getField().getValue();
                formFieldViewHolder2.sendFieldValue(BundleKt.bundleOf(new Pair("arg_text", value2)));
                return unit;
            case 16:
                FileAttachment fileAttachment = (FileAttachment) obj;
                Intrinsics.checkNotNullParameter(fileAttachment, "it");
                VotePresenter presenter2 = ((VoteDetailsFragment) obj2).getPresenter();
                // Opens an attachment, downloading it first only when no file of the same name is
                // already in the app's external documents folder.
                String str6 = fileAttachment.getUrl();
                String str7 = fileAttachment.getName();
                int i2 = VotePresenter.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(str6, "url");
                BaseApp baseApp = BaseApp.instance;
                Context appContext = f1_2.u();
                if (str7 != null) {
                    // File.getName keeps only the last path segment, so "docs/report.pdf" becomes
                    // "report.pdf" and "../x.pdf" becomes "x.pdf"; the stored name has no
                    // directory part.
                    str7 = new File(str7).getName();
                }
                // A name that is missing, empty, "." or ".." is replaced by the current time in
                // milliseconds. Such a name is unlikely to match an earlier download, so these
                // attachments are normally fetched again.
                if (str7 == null || str7.isEmpty() || ".".equals(str7) || "..".equals(str7)) {
                    str7 = String.valueOf(System.currentTimeMillis());
                }
                // The holder lets the download's success handler receive the target file chosen
                // below.
                Ref.ObjectRef fileRef = new Ref.ObjectRef();
                // getExternalFilesDir can return null when external storage is unavailable; then
                // the folder is not scanned and the download path below is taken.
                File externalFilesDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                File file = null;
                // reuse an already downloaded document with the same name
                if (externalFilesDir != null) {
                    File[] listFiles = externalFilesDir.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= length) {
                                break;
                            }
                            File file2 = listFiles[i3];
                            if (Intrinsics.areEqual(file2.getName(), str7)) {
                                file = file2;
                                break;
                            }
                            i3++;
                        }
                    }
                }
                fileRef.element = file;
                // With no match, the target file is created under the documents folder and the
                // presenter shows state 1. The download from the normalized URL is then
                // subscribed, with success going to DispatchLambda kind 28 holding fileRef and
                // failure going to VoteLoadHandler kind 0.
                if (file == null) {
                    fileRef.element = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), str7);
                    presenter2.showState(1);
                    String normalizedUrl = UrlUtils.normalizeUrl(str6);
                    presenter2.safeSubscribe(presenter2.voteUseCase.downloadFile(normalizedUrl), new DispatchLambda(28, presenter2, fileRef), new VoteLoadHandler(presenter2, 0));
                } else {
                    // A matching file is opened directly, without a network request, and only when
                    // the presenter still has a view.
                    VoteDetailsFragment voteDetailsFragment = (VoteDetailsFragment) presenter2.getView();
                    if (voteDetailsFragment != null) {
                        voteDetailsFragment.openFile((File) fileRef.element, null);
                    }
                }
                return unit;
            case 17:
                java.util.Collection itemCollector = (java.util.Collection) obj2;
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                // Appends each item to the target collection; the item must be non-null, as
                // checked just before.
                itemCollector.add(obj);
                return unit;
            case 18:
                FileAttachment fileAttachment2 = (FileAttachment) obj;
                // Passes the attachment's url and name, in that order, to the target function.
                Intrinsics.checkNotNullParameter(fileAttachment2, "it");
                ((SwitchFunction) obj2).invoke(fileAttachment2.getUrl(), fileAttachment2.getName());
                return unit;
            case 19:
                Field field4 = (Field) obj;
                Intrinsics.checkNotNullParameter(field4, "field");
                // Copies the message of the FormError.Error held as target onto each field this is
                // invoked with.
                field4.setErrorMessage(((FormError.Error) obj2).getMessage());
                return unit;
            case 20:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                ValuePresentationModel valuePresentationModel = (ValuePresentationModel) obj2;
                valuePresentationModel.getClass();
                valuePresentationModel.value = str8;
                return unit;
            /* Left out of the build: kind 21 resolves a module's provider (a library's dependency-container internal; RequestDataSource and ResponseCallback exist nowhere); nothing in the app builds it.
            case 21:
                RequestDataSource requestDataSource = (RequestDataSource) obj;
                Intrinsics.checkNotNullParameter(requestDataSource, "module");
                // The result of resolve is returned to the caller rather than Unit.
                return requestDataSource.getProvider().resolve((ResponseCallback) obj2);
            */
            case 22:
                PersonalAccountPresentationModel personalAccountPresentationModel = (PersonalAccountPresentationModel) obj;
                Intrinsics.checkNotNullParameter(personalAccountPresentationModel, "it");
                AccountsBottomSheetDialogFragment accountsBottomSheetDialogFragment = (AccountsBottomSheetDialogFragment) obj2;
                // The sheet records the selection on itself before the presenter is told.
                accountsBottomSheetDialogFragment.setSelectedAccount(personalAccountPresentationModel);
                AccountsPresenter accountsPresenter = accountsBottomSheetDialogFragment.presenter;
                if (accountsPresenter != null) {
                    accountsPresenter.selectAccount(personalAccountPresentationModel);
                    return unit;
                }
                // Reached only when the presenter property was never set;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            case 23:
                PersonalAccountPresentationModel personalAccountPresentationModel2 = (PersonalAccountPresentationModel) obj;
                Intrinsics.checkNotNullParameter(personalAccountPresentationModel2, "it");
                AccountsPresenter accountsPresenter2 = ((AccountsFragment) obj2).presenter;
                if (accountsPresenter2 != null) {
                    accountsPresenter2.selectAccount(personalAccountPresentationModel2);
                    return unit;
                }
                // Same uninitialized-presenter failure as kind 22, here for the accounts screen.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            case 24:
                String str9 = (String) obj;
                // The adapter's listener must be a one-argument function; the string is passed to
                // it unchanged.
                Intrinsics.checkNotNullParameter(str9, "it");
                ((Function1) ((app.votes.ui.MultiTypeAdapter) obj2).listener).invoke(str9);
                return unit;
            case 25:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "url");
                VoteResultsFragment voteResultsFragment = (VoteResultsFragment) obj2;
                FragmentManager fragmentManager = voteResultsFragment.getParentFragmentManager();
                // The sheet gets its argument under "arg_value" and is shown on the parent
                // fragment manager with the tag "ImageDetailsSheetFragment", using the results
                // fragment's current theme.
                image.UrlArgs imageDetailsArgs = new image.UrlArgs(2, str10, voteResultsFragment.getCurrentTheme());
                ImageDetailsBottomSheetFragment imageDetailsBottomSheetFragment = new ImageDetailsBottomSheetFragment();
                imageDetailsBottomSheetFragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", imageDetailsArgs)));
                imageDetailsBottomSheetFragment.show(fragmentManager, "ImageDetailsSheetFragment");
                return unit;
            case 26:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                ((KeyInputColumnDateView) obj2).getOnInputDate().invoke(str11);
                return unit;
            case 27:
                Link2 link2 = (Link2) obj;
                Intrinsics.checkNotNullParameter(link2, "link");
                ((ItemAdapter) obj2).onClick.invoke(link2);
                return unit;
            case 28:
                String str12 = (String) obj;
                // Kind 28 is the kind set by the one-function constructor, so this branch forwards
                // the input string to that wrapped function.
                Intrinsics.checkNotNullParameter(str12, "input");
                ((Function1) ((Lambda) obj2)).invoke(str12);
                return unit;
            // Every kind without its own case lands here, including 21 and any negative value. The
            // target must then be a PassFormSubmitHandler and the argument a non-null string.
            default:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                ((PassFormSubmitHandler) obj2).invoke(str13);
                return unit;
        }
    }

    /**
     * Adapter-bound form: the caller chooses the kind and the adapter becomes the target, while
     * the view holder argument is not kept.
     */
    public ReceiptCallbackDispatcher(Adapter h, RecyclerView.ViewHolder viewHolder, int i) {
        super(1);
        this.kind = i;
        this.target = h;
    }

    /**
     * Fixes kind to 28; the argument must be a Lambda, because the cast throws ClassCastException
     * for any other Function1.
     */
    public ReceiptCallbackDispatcher(Function1 valueCallback) {
        super(1);
        this.kind = 28;
        this.target = (Lambda) valueCallback;
    }
}
