/*
 * Mutable holder of a message's text and attached files, with value-based equality, hash code and
 * string form.
 */
package appeals2;

import common.Strings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InputState {
    public List files;
    public String messageText;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputState)) {
            return false;
        }
        InputState inputState = (InputState) obj;
        if (!Intrinsics.areEqual(this.messageText, inputState.messageText) || !Intrinsics.areEqual(this.files, inputState.files)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here; for example, empty text (hash 0) and an empty list
        // (hash 1) give 1 + 0 * 31 = 1.
        return this.files.hashCode() + (this.messageText.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InputState(messageText=");
        sb.append(this.messageText);
        sb.append(", files=");
        // The string form is InputState(messageText=..., files=...), with the files list appended
        // followed by the closing parenthesis.
        return Strings.appendClosing(sb, this.files, ')');
    }
}
