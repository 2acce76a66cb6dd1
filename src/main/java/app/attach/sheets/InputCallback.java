/*
 * Single-argument callback that forwards list events to a SelectingItemFragment. Kind 0 passes a
 * picked SelectableItem to the fragment's item-selected handler, and any other kind passes typed
 * text to its input-changed handler. It always returns Unit.
 */
package app.attach.sheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class InputCallback extends Lambda implements Function1 {

    public final int kind;
    public final SelectingItemFragment owner;

    public InputCallback(SelectingItemFragment themeHost, int i) {
        super(1);
        this.kind = i;
        this.owner = themeHost;
    }

    @Override
    public Object invoke(@NotNull Object p1) {
        // Kind 0 expects a SelectableItem and any other kind a String. An argument of another type
        // fails the cast.
        switch (kind) {
            case 0: {
                SelectableItem item = (SelectableItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                SelectingItemFragment adapter = owner;
                adapter.getOnItemSelected().invoke(item);
                // After a selection the fragment refreshes itself unless it is an
                // AttachmentFragment. The handler always runs before the refresh.
                if (!(adapter instanceof AttachmentFragment)) {
                    adapter.refresh();
                }
                break;
            }
            default: {
                String input = (String) p1;
                Intrinsics.checkNotNullParameter(input, "input");
                SelectingItemFragment adapter = owner;
                adapter.getOnInputChanged().invoke(input);
                adapter.getParams().getClass();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
