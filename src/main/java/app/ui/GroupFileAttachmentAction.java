/*
 * Implements two callbacks for a GroupFileAttachmentView, chosen by kind. Kind 0 removes the given
 * attachment from the view's adapter, matching on getId rather than identity. It notifies the
 * adapter of the removed position and then reports the attachment through onDelete of the view
 * held as the adapter's data. Any other kind passes the attachment to the view's onClick callback.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.docs.MultiTypeAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.model.FileAttachment;
import ru.selratra.sdk.uikit.view.GroupFileAttachmentView;

public final class GroupFileAttachmentAction extends Lambda implements Function1 {
    public final GroupFileAttachmentView target;
    public final int kind;

    public GroupFileAttachmentAction(GroupFileAttachmentView groupFileAttachmentView, int i) {
        super(1);
        this.kind = i;
        this.target = groupFileAttachmentView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FileAttachment fileAttachment = (FileAttachment) obj;
                Intrinsics.checkNotNullParameter(fileAttachment, "it");
                MultiTypeAdapter adapter = this.target.getAdapter();
                List list = adapter.items;
                Iterator iterator = list.iterator();
                int indexOf = 0;
                // Linear search for the first item with a matching id; with no match, indexOf ends
                // at -1. Only the first of duplicate ids is removed: ids [3, 7, 7] with id 7 give
                // index 1 and leave [3, 7].
                while (true) {
                    if (!iterator.hasNext()) {
                        indexOf = -1;
                        break;
                    }
                    if (((FileAttachment) iterator.next()).getId() == fileAttachment.getId()) {
                        break;
                    }
                    indexOf++;
                }
                // The range check also covers -1, so when nothing matches there is no removal,
                // notification or onDelete call.
                if (indexOf >= 0 && indexOf <= CollectionsKt.getLastIndex(list)) {
                    list.remove(indexOf);
                    adapter.notifyItemRangeRemoved(indexOf, 1);
                    ((GroupFileAttachmentView) adapter.data).getOnDelete().invoke(fileAttachment);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                this.target.getOnClick().invoke((FileAttachment) obj);
        }
        return Unit.INSTANCE;
    }
}
