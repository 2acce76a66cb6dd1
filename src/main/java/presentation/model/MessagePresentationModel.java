/*
 * An immutable message record with a title, text, color and an optional type. Equality and hashing
 * cover all four fields.
 */
package presentation.model;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;



public final class MessagePresentationModel {
    public final String color;
    public final String text;
    public final String title;
    public final String type;

    public MessagePresentationModel(String title, String text, String color, String type) {
        // type is deliberately left unchecked, so it may be null while the other three must not
        // be.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(color, "color");
        this.title = title;
        this.text = text;
        this.color = color;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessagePresentationModel)) return false;
        MessagePresentationModel other1 = (MessagePresentationModel) other;
        if (!Intrinsics.areEqual(this.title, other1.title)) return false;
        if (!Intrinsics.areEqual(this.text, other1.text)) return false;
        if (!Intrinsics.areEqual(this.color, other1.color)) return false;
        // areEqual treats two nulls as equal, so two messages that both lack a type still match
        // when the rest agree.
        if (!Intrinsics.areEqual(this.type, other1.type)) return false;
        return true;
    }

    public final int hashCode() {
        int a = Strings.combineHash(Strings.combineHash(this.title.hashCode() * 31, 31, this.text), 31, this.color);
        String str = this.type;
        // A null type contributes 0, which keeps the hash consistent with equals, where two null
        // types count as equal.
        return a + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagePresentationModel(title=");
        String str = this.text;
        String str2 = this.color;
        String str3 = this.type;
        sb.append(this.title);
        sb.append(", text=");
        sb.append(str);
        sb.append(", color=");
        sb.append(str2);
        sb.append(", type=");
        // The type, possibly null, is appended last through Strings.finish with a closing
        // parenthesis.
        return Strings.finish(sb, str3, ')');
    }
}
