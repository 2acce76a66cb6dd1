/*
 * Provides shared callbacks that do nothing except check their argument, for places that need a
 * one-argument Kotlin function but no reaction. Each instance stores a kind code, and invoke
 * switches on it to choose the expected argument type, so one class backs all seventeen constants.
 * Invoking a constant changes no state and returns Unit.INSTANCE unless the argument fails its
 * check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a9.CommentItem;
import ru.selratra.sdk.uikit.model.FileAttachment;

/**
 * Shared no-op callbacks, one per kind; each checks its argument's type and, for all but kinds 0
 * and 16, non-null, then returns Unit. Kinds 9 and 14 both take a String, 3 and 4 a Comment, and 5
 * to 8 a FileAttachment.
 */
public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. The constants use 0 through 16, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Constants are built once when the class loads and are shared by every caller, so they must
     * stay stateless. The first constructor argument is the arity passed to Lambda.
     */
    public static final ActionLambda BOOLEAN_ACTION = new ActionLambda(1, 0);
    public static final ActionLambda THEME_ACTION = new ActionLambda(1, 1);
    public static final ActionLambda SELECTABLE_VALUE_ACTION = new ActionLambda(1, 2);
    public static final ActionLambda COMMENT_ACTION = new ActionLambda(1, 3);
    public static final ActionLambda COMMENT_CLICK_ACTION = new ActionLambda(1, 4);
    public static final ActionLambda FILE_ATTACHMENT_ACTION = new ActionLambda(1, 5);
    public static final ActionLambda FILE_ATTACHMENT_CLICK_ACTION = new ActionLambda(1, 6);
    public static final ActionLambda FILE_ATTACHMENT_REMOVE_ACTION = new ActionLambda(1, 7);
    public static final ActionLambda FILE_ATTACHMENT_SELECT_ACTION = new ActionLambda(1, 8);
    public static final ActionLambda STRING_ACTION = new ActionLambda(1, 9);
    public static final ActionLambda NUMBER_VALUE_ACTION = new ActionLambda(1, 10);
    public static final ActionLambda NEWS_ITEM_ACTION = new ActionLambda(1, 11);
    public static final ActionLambda TITLE_ACTION = new ActionLambda(1, 12);
    public static final ActionLambda RATING_ACTION = new ActionLambda(1, 13);
    public static final ActionLambda TEXT_ACTION = new ActionLambda(1, 14);
    public static final ActionLambda SETTINGS_ITEM_ACTION = new ActionLambda(1, 15);
    public static final ActionLambda NULL_ACTION = new ActionLambda(1, 16);

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts before it checks for null. A wrong type throws ClassCastException,
        // while a null passes the cast and is then rejected by checkNotNullParameter, whose
        // message names the parameter "it".
        switch (this.kind) {
            // Unboxing rejects null here: a null argument throws NullPointerException from
            // booleanValue, and a non-Boolean throws ClassCastException. The unboxed value is
            // discarded.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ThemeOption) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((SelectableValue) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((CommentItem) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((CommentItem) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((FileAttachment) obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((NumberValue) obj, "it");
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((NewsItem2) obj, "it");
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((TitleValue) obj, "it");
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((RatingState) obj, "it");
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((SettingsItem2) obj, "it");
                return Unit.INSTANCE;
            // Reached by NULL_ACTION and by any kind outside 0 to 15. A new kind added without its
            // own case therefore becomes a callback that accepts only null.
            default:
                // Only null is accepted for this action.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * i is the arity handed to Lambda (1 for every constant here), and i2 is the kind that invoke
     * switches on.
     */
    public ActionLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}
