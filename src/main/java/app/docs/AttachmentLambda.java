/*
 * Packs several one-argument callbacks into one Function1 class whose branch is picked by kind,
 * with six untyped slots whose meaning depends on that kind. Kind 0 handles a permission result:
 * if granted, it runs a Function0 and then asks the DocsListPresenter to download a file from
 * three strings; if denied, it shows a themed dialog. Kinds 1 and 2 copy a PassKeyValue's label,
 * value, placeholder and required flag into Ref holders shared with the caller, for a person or a
 * transport visit view. The default branch, which the second constructor sets up as kind 3,
 * removes a tapped file from an attachment list and rebinds the attachments view.
 */
package app.docs;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;

import app.ui.FileAddingDescription;

import uploads.AttachmentItem;
import ru.selratra.sdk.uikit.model.FileAttachment;

import dialog.PermissionDialogListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity;
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * Arguments are captured at construction and read back with casts in invoke, so a slot that holds
 * the wrong type for its kind fails with ClassCastException only when the callback runs.
 */
public final class AttachmentLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the file-removal branch.
     */
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;
    public final Serializable fifth;
    public final Serializable sixth;

    /**
     * General constructor, where the caller fixes what each slot holds. For kind 0, serializable
     * is the Function0, obj the presenter, callback the activity and the last three the strings.
     * For kinds 1 and 2, the first two are BooleanRefs, callback the visit view and the last three
     * ObjectRefs.
     */
    public AttachmentLambda(Serializable serializable, Object obj, KeyEvent.Callback callback, Serializable serializable2, Serializable serializable3, Serializable serializable4, int kind) {
        // Arity 1 matches the single argument that Function1.invoke receives.
        super(1);
        this.kind = kind;
        this.first = serializable;
        this.second = obj;
        this.third = callback;
        this.fourth = serializable2;
        this.fifth = serializable3;
        this.sixth = serializable4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean granted = (Boolean) obj;
                FragmentActivity activity = (FragmentActivity) this.third;
                // A null result fails here with a message naming granted, before the if statement
                // unboxes it.
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                // The Function0 runs before downloadFile, so its effects are in place before the
                // download starts.
                if (granted) {
                    ((Function0) this.first).invoke();
                    ((DocsListPresenter) this.second).downloadFile(activity, (String) this.fourth, (String) this.fifth, (String) this.sixth);
                } else {
                    // Falls back to a DefaultTheme when the activity is not a ThemeActivity, so
                    // any FragmentActivity still gets a themed dialog.
                    Theme theme = activity instanceof ThemeActivity ? ((ThemeActivity) activity).getAppThemeCurrent() : new DefaultTheme();
                    String string = activity.getString(2131820609);
                    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026ge_permission_write_file)");
                    String string2 = activity.getString(R.string.action_continue);
                    Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.action_continue)");
                    // The dialog receives the message, the continue label, the chosen theme and a
                    // PermissionDialogListener bound to the activity; the remaining arguments,
                    // including 504, are passed unchanged.
                    android.support.v4.media.session.a_2.m(activity, null, string, theme, false, null, null, null, null, null, string2, new PermissionDialogListener(activity, 1), 504);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Results are written into Ref holders that the code which built this lambda also
                // holds, so that code reads them after invoke returns.
                Intrinsics.checkNotNullParameter((PassKeyValue) obj, "keyValue");
                String label = ((PassKeyValue) obj).getLabel();
                ((ObjectRef) this.fourth).element = label;
                String value = ((PassKeyValue) obj).getValue();
                ((ObjectRef) this.fifth).element = value;
                String placeholder = ((PassKeyValue) obj).getPlaceholder();
                // A null placeholder leaves whatever the sixth holder already had, rather than
                // clearing it.
                if (placeholder != null) {
                    ((ObjectRef) this.sixth).element = placeholder;
                }
                ((BooleanRef) this.first).element = ((PassKeyValue) obj).getRequired();
                ((BooleanRef) this.second).element = ((PassPersonVisitInfoV2View) this.third).passTypeList.hasSelection();
                return Unit.INSTANCE;
            }
            case 2: {
                // Same steps as kind 1; only the source of the selection flag differs, a
                // PassTransportVisitInfoV2View's pass type list.
                Intrinsics.checkNotNullParameter((PassKeyValue) obj, "keyValue");
                String label = ((PassKeyValue) obj).getLabel();
                ((ObjectRef) this.fourth).element = label;
                String value = ((PassKeyValue) obj).getValue();
                ((ObjectRef) this.fifth).element = value;
                String placeholder = ((PassKeyValue) obj).getPlaceholder();
                if (placeholder != null) {
                    ((ObjectRef) this.sixth).element = placeholder;
                }
                ((BooleanRef) this.first).element = ((PassKeyValue) obj).getRequired();
                ((BooleanRef) this.second).element = ((PassTransportVisitInfoV2View) this.third).passTypeList.hasSelection();
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: a linear scan finds the first AttachmentItem whose id equals the
                // file's id; with no match candidate stays null and nothing is changed or called.
                FileAttachment file = (FileAttachment) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                ArrayList arrayList = (ArrayList) this.first;
                Iterator it = arrayList.iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (((AttachmentItem) candidate).id == file.getId()) {
                        break;
                    }
                }
                AttachmentItem attachment = (AttachmentItem) candidate;
                if (attachment != null) {
                    GroupFilesAttachmentsWithAddingView groupFilesAttachmentsWithAddingView = (GroupFilesAttachmentsWithAddingView) this.second;
                    FileAddingDescription fileAddingDescription = (FileAddingDescription) this.third;
                    Theme theme = (Theme) this.fourth;
                    Lambda onRemove = (Lambda) this.fifth;
                    Lambda onAdd = (Lambda) this.sixth;
                    // The item is removed from the shared list before bindFiles, so the view is
                    // rebuilt without it, and the same description, theme and both callbacks are
                    // passed again.
                    arrayList.remove(attachment);
                    // onRemove is invoked only after the list and the view are updated, and it
                    // receives the removed AttachmentItem, not the FileAttachment.
                    groupFilesAttachmentsWithAddingView.bindFiles(arrayList, fileAddingDescription, theme, (Function1) onRemove, (Function0) onAdd);
                    ((Function1) onRemove).invoke(attachment);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the file-removal form as kind 3. onRemove and onAdd are cast to Lambda to fit the
     * Serializable slots, so both must be Lambda subclasses or the constructor throws
     * ClassCastException.
     */
    public AttachmentLambda(ArrayList arrayList, GroupFilesAttachmentsWithAddingView groupFilesAttachmentsWithAddingView, FileAddingDescription fileAddingDescription, Theme theme, Function1 onRemove, Function0 onAdd) {
        super(1);
        this.kind = 3;
        this.first = arrayList;
        this.second = groupFilesAttachmentsWithAddingView;
        this.third = fileAddingDescription;
        this.fourth = theme;
        this.fifth = (Lambda) onRemove;
        this.sixth = (Lambda) onAdd;
    }
}
