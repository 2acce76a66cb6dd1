/*
 * Ten shared one-argument callbacks that only check their argument and return Unit. The index
 * given to each instance tells invoke which argument type to expect. They fit wherever a listener
 * is required but no reaction is wanted.
 */
package form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListener extends Lambda implements Function1 {
    /**
     * The first value is the arity, 1 for every instance; the second selects the branch in invoke,
     * so 8 here expects a SuggestItem.
     */
    public static final EmptyListener RESET_ACTION = new EmptyListener(1, 8);
    public static final EmptyListener CHOICE_ACTION = new EmptyListener(1, 5);
    public static final EmptyListener TYPE_ACTION = new EmptyListener(1, 9);
    public static final EmptyListener CLEAR_ACTION = new EmptyListener(1, 7);
    public static final EmptyListener PERSON_ACTION = new EmptyListener(1, 0);
    public static final EmptyListener ENTRY_ACTION = new EmptyListener(1, 1);
    public static final EmptyListener PICK_ACTION = new EmptyListener(1, 4);
    public static final EmptyListener OPTION_ACTION = new EmptyListener(1, 3);
    public static final EmptyListener SELECT_ACTION = new EmptyListener(1, 6);

    public static final EmptyListener ROWS_ACTION = new EmptyListener(1, 2);

    public final int index;

    public EmptyListener(int i, int index) {
        super(i);

        this.index = index;
    }

    /**
     * Each branch casts the argument to its type and rejects null. A wrong type raises
     * ClassCastException, and null raises the Kotlin null-parameter exception; nothing else
     * happens.
     */
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((PersonInput) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((FormItem) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((MarginedKeyValue) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((MarginedKeyValue) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((MarginedKeyValue) obj, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((Card) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((SuggestItem) obj, "it");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((SuggestItem) obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((ValueItem2) obj, "it");
                return Unit.INSTANCE;
        }
        // Reached for an index outside 0 to 9; the argument must then be a non-null String.
        Intrinsics.checkNotNullParameter((String) obj, "input");
        return Unit.INSTANCE;
    }


}
