/*
 * Input filter that accepts an edit only if the text it would produce matches a decimal-number
 * pattern chosen by mode. The constructor builds the pattern once, stored as a regex string for
 * mode 1 and as a compiled Pattern for any other mode. filter rebuilds the full edited text from
 * dest and source and matches it against that pattern.
 */
package text.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalInputFilter implements InputFilter {

    /**
     * Holds either a String or a Pattern, depending on mode. filter casts it to Pattern only when
     * mode is 0, and to String for every other mode.
     */
    public final Serializable pattern;
    public final int mode;

    public DecimalInputFilter(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                StringBuilder sb = new StringBuilder("(([1-9]{1})([0-9]{0,");
                sb.append(5);
                sb.append("})?)?(\\.[0-9]{0,2})?");
                // Allows up to six integer digits with no leading zero and up to two decimals,
                // e.g. "123456.78" and ".5" match but "0.5" and "1.234" do not.
                this.pattern = sb.toString();
                return;
            default:
                int integerDigits = 9;
                int decimalDigits = 5;
                String regex = String.format("[0-9]{0,%d}(\\.[0-9]{0,%d})?", Arrays.copyOf(new Object[]{Integer.valueOf(integerDigits), Integer.valueOf(decimalDigits)}, 2));
                Pattern compiled = Pattern.compile(regex);
                Intrinsics.checkNotNullExpressionValue(compiled, "compile(\n        String.\u2026AfterZero\n        )\n    )");
                this.pattern = compiled;
        }
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mode == 0) {
		    Intrinsics.checkNotNullParameter(source, "source");
		    Intrinsics.checkNotNullParameter(dest, "dest");
		    Pattern pattern = (Pattern) this.pattern;
		    String sourceText = source.toString();
		    String destText = dest.toString();
		    String prefix = destText.substring(0, dstart);
		    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
		    String insert = sourceText.substring(start, end);
		    Intrinsics.checkNotNullExpressionValue(insert, "this as java.lang.String\u2026ing(startIndex, endIndex)");
		    String suffix = destText.substring(dend);
		    Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
		    // Returning null keeps the edit and returning "" drops the inserted characters, e.g.
		    // typing 9 after "1.23456" gives six decimals and is dropped.
		    return !pattern.matcher(prefix + insert + suffix).matches() ? "" : null;
        }
        else {
        	Intrinsics.checkNotNullParameter(source, "source");
        	Intrinsics.checkNotNullParameter(dest, "dest");
        	StringBuilder builder = new StringBuilder(dest);
        	builder.replace(dstart, dend, source.subSequence(start, end).toString());
        	String text = builder.toString();
        	Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
        	String pattern = (String) this.pattern;
        	Intrinsics.checkNotNullParameter(pattern, "pattern");
        	java.util.regex.Pattern compile = java.util.regex.Pattern.compile(pattern);
        	Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        	// When a deletion would leave text that does not match, the deleted characters are
        	// returned so they stay, e.g. deleting the 1 from "10.5" would leave "0.5", so the
        	// deletion is undone.
        	return !compile.matcher(text).matches() ? source.length() == 0 ? dest.subSequence(dstart, dend) : "" : null;
        }
    }
}
