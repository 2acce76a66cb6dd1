/*
 * One-argument callback whose only effect is checking its argument. Mode picks the type the
 * argument is cast to: a wrong type fails with ClassCastException, null fails the Kotlin null
 * check, and otherwise it returns Unit. Nine shared instances cover modes 0 to 8, each created
 * with arity 1.
 */
package app.attach.sheets;

import android.net.Uri;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer
        extends Lambda
        implements Function1 {

    public final int mode;

    public NoOpConsumer(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object object) {
        // Expected types by mode: 0 CodeResult, 1 Uri, 2, 5 and 7 BottomSheetDialogFragment, 3
        // String, 4 RatingValue, 6 SelectableItem. The default, reached by mode 8 or any other
        // value, expects a String.
        switch (mode) {
            case 0:
                CodeResult codeResult = (CodeResult) object;
                Intrinsics.checkNotNullParameter(codeResult, "it");
                break;
            case 1:
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(uri, "it");
                break;
            case 2:
                BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) object;
                Intrinsics.checkNotNullParameter(fragment, "it");
                break;
            case 3:
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "it");
                break;
            case 4:
                RatingValue ratingValue = (RatingValue) object;
                Intrinsics.checkNotNullParameter(ratingValue, "it");
                break;
            case 5:
                BottomSheetDialogFragment baseBottomSheetDialogFragment = (BottomSheetDialogFragment) object;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialogFragment, "it");
                break;
            case 6:
                SelectableItem selectableItem = (SelectableItem) object;
                Intrinsics.checkNotNullParameter(selectableItem, "it");
                break;
            case 7:
                BottomSheetDialogFragment fragment2 = (BottomSheetDialogFragment) object;
                Intrinsics.checkNotNullParameter(fragment2, "it");
                break;
            default:
                String string2 = (String) object;
                Intrinsics.checkNotNullParameter(string2, "it");
                break;
        }
        // Each case discards its argument after the check, so the result is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * The instances hold no state beyond their mode, so one per mode can be reused by every
     * caller.
     */
    public static final NoOpConsumer CONSUMER_0 = new NoOpConsumer(1, 0);
    public static final NoOpConsumer CONSUMER_1 = new NoOpConsumer(1, 1);
    public static final NoOpConsumer CONSUMER_2 = new NoOpConsumer(1, 2);
    public static final NoOpConsumer CONSUMER_3 = new NoOpConsumer(1, 3);
    public static final NoOpConsumer CONSUMER_4 = new NoOpConsumer(1, 4);
    public static final NoOpConsumer CONSUMER_5 = new NoOpConsumer(1, 5);
    public static final NoOpConsumer CONSUMER_6 = new NoOpConsumer(1, 6);
    public static final NoOpConsumer CONSUMER_7 = new NoOpConsumer(1, 7);
    public static final NoOpConsumer CONSUMER_8 = new NoOpConsumer(1, 8);
}
