/*
 * Serializable wrapper around one non-null string. Equality and hash come from the text alone, so
 * two instances with the same text are interchangeable as map keys, and toString shows the text
 * under the label Value.
 */
package app.ui;

import java.io.Serializable;

import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements Serializable {
    public final String text;

    public TextValue(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((TextValue) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendStringAndClose(new StringBuilder("Value(text="), this.text, ')');
    }
}
