/*
 * Holds one typed key-value field of a form, together with its hint, sub text, required flag and
 * description, and compares items by value over all seven fields. Only type and key must be
 * non-null; the other strings may be null. The value is the only field that can change after
 * construction.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueItem {
    public final String type;
    public final String key;
    public String value;
    public final String hint;
    public final String subText;
    public final boolean require;
    public final String description;

    public KeyValueItem(String str, String str2, String value, String hint, String subText, boolean require, String description) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "key");
        this.type = str;
        this.key = str2;
        this.value = value;
        this.hint = hint;
        this.subText = subText;
        this.require = require;
        this.description = description;
    }

    /** The item's label, as pass form views read it (the converter stores it as description). */
    public final String getTitle() {
        return description;
    }

    public final boolean getRequired() {
        return require;
    }

    /**
     * Because value is mutable, two items that were equal stop being equal once one of them is
     * given a new value. An item stored as a hash key can also no longer be found after its value
     * changes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValueItem)) {
            return false;
        }
        KeyValueItem keyValueItem = (KeyValueItem) obj;
        if (!Intrinsics.areEqual(this.type, keyValueItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, keyValueItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, keyValueItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, keyValueItem.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subText, keyValueItem.subText)) {
            return false;
        }
        if (this.require != keyValueItem.require) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, keyValueItem.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = (this.type.hashCode() * 31 + this.key.hashCode()) * 31;
        String value = this.value;
        // Each field is folded in with the usual multiply-by-31 step, and a null string counts as
        // 0.
        int hash = (a + (value == null ? 0 : value.hashCode())) * 31;
        String hint = this.hint;
        int hash1 = (hash + (hint == null ? 0 : hint.hashCode())) * 31;
        String subText = this.subText;
        int hash2 = (hash1 + (subText == null ? 0 : subText.hashCode())) * 31;
        int require = this.require ? 1 : 0;
        // The flag adds 1 when set and 0 otherwise. Two items that differ only in require
        // therefore differ in hash by exactly 31 after the final multiply.
        int hash3 = (hash2 + (require != 0 ? 1 : require)) * 31;
        String description = this.description;
        return hash3 + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "KeyValue(" and lists the fields in declaration order, and a null
        // string is printed as "null".
        return new StringBuilder("KeyValue(type=").append(this.type).append(", key=").append(this.key).append(", value=")
                .append(this.value).append(", hint=").append(this.hint).append(", subText=").append(this.subText)
                .append(", require=").append(this.require).append(", description=").append(this.description)
                .append(')').toString();
    }
}
