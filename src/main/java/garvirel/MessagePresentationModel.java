/*
 * A value holder for one chat message: id, author, author type, text, a list of file models and a
 * time string. toString, hashCode and equals are each built from all six fields. Four strings are
 * null-checked in the constructor.
 */
package garvirel;

import common.Strings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

/**
 * Chat message model; messageFiles is not null-checked in the constructor, so hashCode and equals
 * allow it to be null.
 */
public final class MessagePresentationModel {
    /**
     * The message identifier; equals compares it before any other field.
     */
    public final long id;
    public final String author;
    public final String authorType;
    public final String message;
    public final ArrayList<MessageFilePresentationModel> messageFiles;
    public final String time;

    public MessagePresentationModel(final long id, final String author, final String authorType, final String message, final ArrayList messageFiles, final String time) {
        Intrinsics.checkNotNullParameter((Object)author, "author");
        Intrinsics.checkNotNullParameter((Object)authorType, "authorType");
        Intrinsics.checkNotNullParameter((Object)message, "message");
        Intrinsics.checkNotNullParameter((Object)time, "time");
        this.id = id;
        this.author = author;
        this.authorType = authorType;
        this.message = message;
        this.messageFiles = messageFiles;
        this.time = time;
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final String author = this.author;
        final String authorType = this.authorType;
        final String message = this.message;
        final ArrayList messageFiles = this.messageFiles;
        final String time = this.time;
        final StringBuilder sb = new StringBuilder("MessagePresentationModel(id=");
        sb.append(id);
        sb.append(", author=");
        sb.append(author);
        sb.append(", authorType=");
        sb.append(authorType);
        sb.append(", message=");
        sb.append(message);
        sb.append(", messageFiles=");
        sb.append(messageFiles);
        sb.append(", time=");
        return ViewInflater.finish(sb, time, ')');
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        // The id is folded like Long.hashCode and multiplied by 31 before author, author type and
        // message are mixed in with Strings.combine.
        final int n = Strings.combine(Strings.combine(Strings.combine((int)(id ^ id >>> 32) * 31, 31, this.author), 31, this.authorType), 31, this.message);
        // A null file list adds 0, while an empty list's hashCode is 1, so null and empty lists
        // give different hashes.
        final int messageFilesHash = ((this.messageFiles == null ? 0 : this.messageFiles.hashCode()) + n) * 31;
        return this.time.hashCode() + messageFilesHash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MessagePresentationModel) {
                final MessagePresentationModel messagePresentationModel = (MessagePresentationModel)o;
                // areEqual on the file lists compares elements in order using
                // MessageFilePresentationModel.equals, so equal files in a different order make
                // the messages unequal.
                if (this.id == messagePresentationModel.id && Intrinsics.areEqual((Object)this.author, (Object)messagePresentationModel.author) && Intrinsics.areEqual((Object)this.authorType, (Object)messagePresentationModel.authorType) && Intrinsics.areEqual((Object)this.message, (Object)messagePresentationModel.message) && Intrinsics.areEqual((Object)this.messageFiles, (Object)messagePresentationModel.messageFiles) && Intrinsics.areEqual((Object)this.time, (Object)messagePresentationModel.time)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
