/*
 * A click listener that passes its stored TitleValue to the given callback on each tap. Both
 * variant branches behave the same: each rechecks that the callback and value are non-null,
 * throwing if either is null, then invokes the callback with the value.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationFilterClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 onClick;
    public final TitleValue value;

    public OrganizationFilterClickListener(Function1 onClick, TitleValue value, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(value, "$value");
                onClick.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(value, "$value");
                onClick.invoke(value);
                break;
        }
    }
}
