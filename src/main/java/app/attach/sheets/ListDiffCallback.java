/*
 * Supplies RecyclerView's DiffUtil with item and content comparisons for one of several list
 * types, chosen by an int kind fixed at construction. Each kind casts the entries to its element
 * type and compares them either with equals or by an id field. The two size methods report the
 * matching list lengths. For kind 14 the constructor stores the lists swapped and the default
 * branches read them swapped back, so the first constructor argument is still the old list.
 */
package app.attach.sheets;

import app.selratra.ru.selratra.domain.models.votes.VoteQuestionResultItem;
import account.model.PersonalAccountPresentationModel;
import ru.selratra.sdk.uikit.model.FileAttachment;
import form.ContentList;
import form.ItemValue;
import form.Image;
import form.ListItemValue;
import form.ReceiptValue;
import form.Section;
import app.ui.NewsItem2;
import app.ui.NewsItem3;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import ru.selratra.sdk.uikit.pinpad.model.Key;

public final class ListDiffCallback extends DiffUtil.Callback {

    /**
     * Chooses the element type, for example 2 for Key, 11 for FileAttachment, and 14 for account
     * models handled by the default branches.
     */
    public final int kind;
    public final List oldList;
    public final List newList;

    /**
     * Always kind 2, so both lists are compared as Key entries.
     */
    public ListDiffCallback(ArrayList list, ArrayList list2) {
        super();
        this.kind = 2;
        this.oldList = list;
        this.newList = list2;
    }

    /**
     * Kinds 0, 2 to 5, 12 and 13 use whole-object equals in both compares. Kinds 1, 6 to 9 and 11
     * use equals here but compare only an id in areContentsTheSame.
     */
    @Override
    public boolean areItemsTheSame(int i, int i2) {
        switch (kind) {
            case 0:
                return Intrinsics.areEqual((SelectableItem) this.oldList.get(i), (SelectableItem) this.newList.get(i2));
            case 1:
                return Intrinsics.areEqual((VoteQuestionResultItem) this.oldList.get(i), (VoteQuestionResultItem) this.newList.get(i2));
            case 2:
                return Intrinsics.areEqual((Key) this.oldList.get(i), (Key) this.newList.get(i2));
            case 3:
                return Intrinsics.areEqual((ContentList) this.oldList.get(i), (ContentList) this.newList.get(i2));
            case 4:
                return Intrinsics.areEqual((Image) this.oldList.get(i), (Image) this.newList.get(i2));
            case 5:
                return Intrinsics.areEqual((Image) this.oldList.get(i), (Image) this.newList.get(i2));
            case 6:
                return Intrinsics.areEqual((ItemValue) this.oldList.get(i), (ItemValue) this.newList.get(i2));
            case 7:
                return Intrinsics.areEqual((Section) this.oldList.get(i), (Section) this.newList.get(i2));
            case 8:
                return Intrinsics.areEqual((ListItemValue) this.oldList.get(i), (ListItemValue) this.newList.get(i2));
            case 9:
                return Intrinsics.areEqual((ReceiptValue) this.oldList.get(i), (ReceiptValue) this.newList.get(i2));
            /* Left out of the build: no list compares kind 10, and AttachmentValue is not in the tree.
            case 10:
                return Intrinsics.areEqual((AttachmentValue) this.oldList.get(i), (AttachmentValue) this.newList.get(i2));
            */
            case 11:
                return Intrinsics.areEqual((FileAttachment) this.oldList.get(i), (FileAttachment) this.newList.get(i2));
            case 12:
                return Intrinsics.areEqual((NewsItem2) this.oldList.get(i), (NewsItem2) this.newList.get(i2));
            case 13:
                return Intrinsics.areEqual((NewsItem3) this.oldList.get(i), (NewsItem3) this.newList.get(i2));
            default:
                // Reads newList at the old position and oldList at the new one. For kind 14 these
                // are the old and new lists passed to the constructor. No cast is made, so plain
                // equals decides.
                return Intrinsics.areEqual(this.newList.get(i), this.oldList.get(i2));
        }
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        switch (kind) {
            case 0:
                return Intrinsics.areEqual((SelectableItem) this.oldList.get(i), (SelectableItem) this.newList.get(i2));
            case 1: {
                VoteQuestionResultItem item = (VoteQuestionResultItem) this.oldList.get(i);
                VoteQuestionResultItem item2 = (VoteQuestionResultItem) this.newList.get(i2);
                // Two vote results count as the same content when their question ids match,
                // compared null-aware.
                return Intrinsics.areEqual(item.getQuestionResult().getQuestionId(), item2.getQuestionResult().getQuestionId());
            }
            case 2:
                return Intrinsics.areEqual((Key) this.oldList.get(i), (Key) this.newList.get(i2));
            case 3:
                return Intrinsics.areEqual((ContentList) this.oldList.get(i), (ContentList) this.newList.get(i2));
            case 4:
                return Intrinsics.areEqual((Image) this.oldList.get(i), (Image) this.newList.get(i2));
            case 5:
                return Intrinsics.areEqual((Image) this.oldList.get(i), (Image) this.newList.get(i2));
            case 6: {
                ItemValue item = (ItemValue) this.oldList.get(i);
                ItemValue item2 = (ItemValue) this.newList.get(i2);
                // Compares only the ids, null-aware, so other changed fields do not mark the
                // content as different.
                return Intrinsics.areEqual(item.id, item2.id);
            }
            case 7: {
                Section item = (Section) this.oldList.get(i);
                Section item2 = (Section) this.newList.get(i2);
                return Intrinsics.areEqual(item.id, item2.id);
            }
            case 8: {
                ListItemValue item = (ListItemValue) this.oldList.get(i);
                ListItemValue item2 = (ListItemValue) this.newList.get(i2);
                return Intrinsics.areEqual(item.id, item2.id);
            }
            case 9: {
                ReceiptValue item = (ReceiptValue) this.oldList.get(i);
                ReceiptValue item2 = (ReceiptValue) this.newList.get(i2);
                return Intrinsics.areEqual(item.id, item2.id);
            }
            /* Left out of the build: no list compares kind 10, and AttachmentValue is not in the tree.
            case 10:
                return Intrinsics.areEqual((AttachmentValue) this.oldList.get(i), (AttachmentValue) this.newList.get(i2));
            */
            case 11: {
                FileAttachment item = (FileAttachment) this.oldList.get(i);
                FileAttachment item2 = (FileAttachment) this.newList.get(i2);
                return item.getId() == item2.getId();
            }
            case 12:
                return Intrinsics.areEqual((NewsItem2) this.oldList.get(i), (NewsItem2) this.newList.get(i2));
            case 13:
                return Intrinsics.areEqual((NewsItem3) this.oldList.get(i), (NewsItem3) this.newList.get(i2));
            default:
                // Casts to PersonalAccountPresentationModel, so any kind that reaches this branch
                // must hold those models. The ids are compared null-aware.
                return Intrinsics.areEqual(((PersonalAccountPresentationModel) this.newList.get(i)).id, ((PersonalAccountPresentationModel) this.oldList.get(i2)).id);
        }
    }

    /**
     * Kinds 0 to 13 report each list's own size, as their compares index oldList by the old position.
     */
    @Override
    public int getOldListSize() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return this.oldList.size();
            // Kind 14, like any other unlisted kind, reports newList. For kind 14 that field holds
            // the old list.
            default:
                return this.newList.size();
        }
    }

    @Override
    public int getNewListSize() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return this.newList.size();
            // Mirrors the old-size swap: for kind 14, oldList holds the new list.
            default:
                return this.oldList.size();
        }
    }

    /**
     * kind can be any value here, but only 14 swaps the storage.
     */
    public ListDiffCallback(ArrayList list, List list2, int kind) {
        super();
        this.kind = kind;
        // Example: new ListDiffCallback(before, after, 14) stores after in oldList and before in
        // newList, so getOldListSize returns before.size().
        if (kind == 14) {
            // Account lists are kept in the opposite fields
            this.oldList = list2;
            this.newList = list;
        } else {
            this.oldList = list;
            this.newList = list2;
        }
    }
}
