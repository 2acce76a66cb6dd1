package B5;

import android.content.Context;
import android.util.TypedValue;

/** Theme attribute lookups. */
public final class a_2 {
    private a_2() {
    }

    /** The attribute's value in the context's theme, or null when the theme lacks it. */
    public static TypedValue I(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The true argument follows references, so an attribute that points at another resource
        // yields the final value rather than the reference.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** Like I, but a missing attribute is an error naming the component that needs it. */
    public static TypedValue K(Context context, String componentName, int attr) {
        TypedValue value = I(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
