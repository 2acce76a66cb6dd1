/*
 * An immutable value holder for an appeal's details: id, number, department, status, type, theme,
 * a message list, optional buttons and an optional add-message form. toString, hashCode and equals
 * are each built from all nine fields. The constructor rejects a null department, appealType or
 * theme. status and messages are dereferenced directly in hashCode and equals, so both must be
 * non-null for those to work; buttons and addMessageForm may be null.
 */
package garvirel;

import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;

import appeals.AppealStatus;

import common.Strings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsAppealPresentationModel {
    public final long id;
    public final long number;
    public final String department;
    public final AppealStatus status;
    public final String appealType;
    public final String theme;
    public final ArrayList messages;
    /**
     * Each button is a pair of strings; the list itself may be null.
     */
    public final List<kotlin.Pair<String, String>> buttons;
    public final AddMessageForm addMessageForm;

    public DetailsAppealPresentationModel(final long id, final long number, final String department, final AppealStatus status, final String appealType, final String theme, final ArrayList messages, final List buttons, final AddMessageForm addMessageForm) {
        Intrinsics.checkNotNullParameter((Object)department, "department");
        Intrinsics.checkNotNullParameter((Object)appealType, "appealType");
        Intrinsics.checkNotNullParameter((Object)theme, "theme");
        this.id = id;
        this.number = number;
        this.department = department;
        this.status = status;
        this.appealType = appealType;
        this.theme = theme;
        this.messages = messages;
        this.buttons = buttons;
        this.addMessageForm = addMessageForm;
    }

    @Override
    public final String toString() {
        final long id2 = this.id;
        final long number3 = this.number;
        final String department2 = this.department;
        final AppealStatus status2 = this.status;
        final String appealType2 = this.appealType;
        final String theme2 = this.theme;
        final ArrayList messages2 = this.messages;
        final List buttons2 = this.buttons;
        final AddMessageForm addMessageForm2 = this.addMessageForm;
        final StringBuilder sb = new StringBuilder("DetailsAppealPresentationModel(id=");
        sb.append(id2);
        sb.append(", number=");
        sb.append(number3);
        sb.append(", department=");
        sb.append(department2);
        sb.append(", status=");
        sb.append(status2);
        sb.append(", appealType=");
        sb.append(appealType2);
        sb.append(", theme=");
        sb.append(theme2);
        sb.append(", messages=");
        sb.append(messages2);
        sb.append(", buttons=");
        sb.append(buttons2);
        sb.append(", addMessageForm=");
        sb.append(addMessageForm2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        final long number = this.number;
        // Each long is folded to an int as (int)(v ^ v >>> 32), the same as Long.hashCode; for
        // example, id 1 and number 2 give (1 * 31 + 2) * 31 = 1023 before Strings.combine mixes in
        // the department.
        final int departmentHash = Strings.combine(((int)(id ^ id >>> 32) * 31 + (int)(number ^ number >>> 32)) * 31, 31, this.department);
        final int themeHash = Strings.combine(Strings.combine((this.status.hashCode() + departmentHash) * 31, 31, this.appealType), 31, this.theme);
        // Dereferences status and messages without a null check, unlike buttons and addMessageForm
        // below.
        final int messagesHash = (this.messages.hashCode() + themeHash) * 31;
        final List buttons = this.buttons;
        // A null buttons list adds 0 while an empty list's hashCode is 1, so null and empty give
        // different hashes, which matches equals treating them as unequal.
        final int buttonsHash = (messagesHash + ((buttons == null) ? 0 : buttons.hashCode())) * 31;
        final AddMessageForm addMessageForm = this.addMessageForm;
        return buttonsHash + ((addMessageForm == null) ? 0 : addMessageForm.hashCode());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DetailsAppealPresentationModel) {
                final DetailsAppealPresentationModel detailsAppealPresentationModel = (DetailsAppealPresentationModel)o;
                // Primitive ids are compared first. status.equals needs a non-null status, and
                // messages.equals compares elements pairwise in order.
                if (this.id == detailsAppealPresentationModel.id && this.number == detailsAppealPresentationModel.number && Intrinsics.areEqual((Object)this.department, (Object)detailsAppealPresentationModel.department) && this.status.equals(detailsAppealPresentationModel.status) && Intrinsics.areEqual((Object)this.appealType, (Object)detailsAppealPresentationModel.appealType) && Intrinsics.areEqual((Object)this.theme, (Object)detailsAppealPresentationModel.theme) && this.messages.equals(detailsAppealPresentationModel.messages) && Intrinsics.areEqual((Object)this.buttons, (Object)detailsAppealPresentationModel.buttons) && Intrinsics.areEqual((Object)this.addMessageForm, (Object)detailsAppealPresentationModel.addMessageForm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
