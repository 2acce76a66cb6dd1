/*
 * Gathers all the data the request details view needs for one request: id, texts and dates, an
 * answer pair, an optional paid-accruals button, status, parameters, optional control data,
 * attached files and requester. equals checks all fourteen fields one by one and returns false at
 * the first mismatch. hashCode folds the same fourteen fields with the 31 multiplier, so equal
 * objects hash alike. toString lists them in the same order.
 */
package presentation.models;

import util.ViewInflater;

import common.Strings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class DetailsRequestPresentationModel {
    public final Pair<String, String> answer;
    public final ControlPresentationModel control;
    public final String defferedTo;
    public final String description;
    public final String executeDate;
    public final ArrayList<FilePresentationModel> files;
    public final long id;
    public final PaidAccrualsButtonPresentationModel paidAccrualsButton;
    public final ParametersPresentationModel parameters;
    public final String requestDate;
    public final String requester;
    public final StatusPresentationModel status;
    public final String title;
    public final String wishDate;

    /**
     * Only title, requestDate, description and requester are null-checked. The wish, deferred and
     * execute dates, the paid-accruals button and control may be null, because hashCode and equals
     * handle null for them. Answer, status, parameters and files are called directly in those
     * methods, so they need values.
     */
    public DetailsRequestPresentationModel(long j, String title, String str, String description, Pair tabItem, PaidAccrualsButtonPresentationModel paidAccrualsButtonPresentationModel, String str2, String str3, String str4, StatusPresentationModel status, ParametersPresentationModel parametersPresentationModel, ControlPresentationModel controlPresentationModel, ArrayList arrayList, String requester) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(str, "requestDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(requester, "requester");
        this.id = j;
        this.title = title;
        this.requestDate = str;
        this.description = description;
        this.answer = tabItem;
        this.paidAccrualsButton = paidAccrualsButtonPresentationModel;
        this.wishDate = str2;
        this.defferedTo = str3;
        this.executeDate = str4;
        this.status = status;
        this.parameters = parametersPresentationModel;
        this.control = controlPresentationModel;
        // The caller's files list is stored as is, so later changes the caller makes to it change
        // this model's equality and hash.
        this.files = arrayList;
        this.requester = requester;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // (int)(j ^ (j >>> 32)) folds the 64-bit id to 32 bits: id 5 gives 5, and id 2^32 gives 1.
        // Title, requestDate and description are then chained through Strings.combineHash with
        // multiplier 31, and the answer's hash is added before the next multiply by 31.
        int iHashCode = (this.answer.hashCode() + Strings.combineHash(Strings.combineHash(Strings.combineHash(((int) (j ^ (j >>> 32))) * 31, 31, this.title), 31, this.requestDate), 31, this.description)) * 31;
        PaidAccrualsButtonPresentationModel paidAccrualsButtonPresentationModel = this.paidAccrualsButton;
        // Each nullable field adds 0 when absent, so the hash is defined for any mix of missing
        // optional fields.
        int iHashCode2 = (iHashCode + (paidAccrualsButtonPresentationModel == null ? 0 : paidAccrualsButtonPresentationModel.hashCode())) * 31;
        String str = this.wishDate;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.defferedTo;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.executeDate;
        // The status hash is added without a null guard, unlike the execute date folded just
        // inside it.
        int iHashCode5 = (this.status.hashCode() + ((iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        ParametersPresentationModel parametersPresentationModel = this.parameters;
        int iHashCode6 = (iHashCode5 + parametersPresentationModel.hashCode()) * 31;
        ControlPresentationModel controlPresentationModel = this.control;
        return this.requester.hashCode() + ((this.files.hashCode() + ((iHashCode6 + (controlPresentationModel != null ? controlPresentationModel.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        // When both are the same reference, every comparison is skipped and the method falls
        // through to true.
        if (this != other) {
            if (!(other instanceof DetailsRequestPresentationModel)) {
                return false;
            }
            DetailsRequestPresentationModel detailsRequestPresentationModel = (DetailsRequestPresentationModel) other;
            if (this.id != detailsRequestPresentationModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, detailsRequestPresentationModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestDate, detailsRequestPresentationModel.requestDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, detailsRequestPresentationModel.description)) {
                return false;
            }
            // Answer, status, parameters and files call their own equals, so they must be non-null
            // in this object. The other fields go through Intrinsics.areEqual, which accepts null
            // on either side.
            if (!this.answer.equals(detailsRequestPresentationModel.answer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paidAccrualsButton, detailsRequestPresentationModel.paidAccrualsButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wishDate, detailsRequestPresentationModel.wishDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.defferedTo, detailsRequestPresentationModel.defferedTo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.executeDate, detailsRequestPresentationModel.executeDate)) {
                return false;
            }
            if (!this.status.equals(detailsRequestPresentationModel.status)) {
                return false;
            }
            if (!this.parameters.equals(detailsRequestPresentationModel.parameters)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.control, detailsRequestPresentationModel.control)) {
                return false;
            }
            // The list comparison is element by element through ArrayList.equals, so the same
            // files in a different order make the two models unequal.
            if (!this.files.equals(detailsRequestPresentationModel.files)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requester, detailsRequestPresentationModel.requester)) {
                return false;
            }
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailsRequestPresentationModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", requestDate=");
        sb.append(this.requestDate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", paidAccrualsButton=");
        sb.append(this.paidAccrualsButton);
        sb.append(", wishDate=");
        sb.append(this.wishDate);
        sb.append(", defferedTo=");
        sb.append(this.defferedTo);
        sb.append(", executeDate=");
        sb.append(this.executeDate);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", requester=");
        return ViewInflater.appendLast(sb, this.requester, ')');
    }
}
