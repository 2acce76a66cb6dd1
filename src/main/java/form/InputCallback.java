/*
 * Thirty shared single-argument callbacks live in one Lambda class, and each instance picks its
 * behaviour in invoke by its kind. Most kinds cast the argument to the type they expect, reject
 * null through Kotlin's parameter check and return Unit with no further effect. They therefore act
 * as do-nothing listeners that still enforce the argument's type and presence. Kind 13 is the only
 * active branch that returns a computed value, whatever f1_2.f0 yields for an EditText. Other
 * classes hand these instances out directly, as PassVisitorHandler does with onInputDate for the
 * end-date field.
 */
package form;

import android.widget.EditText;

import app.ui.LineValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
// import values.ValueHolder;

public final class InputCallback extends Lambda implements Function1 {
    /**
     * Each instance passes arity 1 to Lambda and a distinct kind from 0 to 29. The kind alone
     * selects its branch in invoke, so the instances can be shared and hold no other state.
     */
    public static final InputCallback stringifyValue = new InputCallback(1, 0);
    public static final InputCallback onTextInput = new InputCallback(1, 1);
    public static final InputCallback onDateSelected = new InputCallback(1, 2);
    public static final InputCallback onSection = new InputCallback(1, 3);
    public static final InputCallback onSectionAlt = new InputCallback(1, 4);
    public static final InputCallback onSectionThird = new InputCallback(1, 5);
    public static final InputCallback onImage = new InputCallback(1, 6);
    public static final InputCallback onPreview = new InputCallback(1, 7);
    public static final InputCallback onStringEvent = new InputCallback(1, 8);
    public static final InputCallback onPreviewAlt = new InputCallback(1, 9);
    public static final InputCallback onToggle = new InputCallback(1, 10);
    public static final InputCallback stringifyValueAlt = new InputCallback(1, 11);
    public static final InputCallback onStringEventAlt = new InputCallback(1, 12);
    public static final InputCallback readInputText = new InputCallback(1, 13);
    public static final InputCallback onStringEventThird = new InputCallback(1, 14);
    public static final InputCallback onLink = new InputCallback(1, 15);
    public static final InputCallback onLinkAlt = new InputCallback(1, 16);
    public static final InputCallback onItemValue = new InputCallback(1, 17);
    public static final InputCallback onPersonName = new InputCallback(1, 18);
    public static final InputCallback onInputDate = new InputCallback(1, 19);
    public static final InputCallback onPersonNameAlt = new InputCallback(1, 20);
    public static final InputCallback onTextChange = new InputCallback(1, 21);
    public static final InputCallback onSelectedValue = new InputCallback(1, 22);
    public static final InputCallback onTextChangeAlt = new InputCallback(1, 23);
    public static final InputCallback onNullHandler = new InputCallback(1, 24);
    public static final InputCallback onInputDateAlt = new InputCallback(1, 25);
    public static final InputCallback onTextSubmit = new InputCallback(1, 26);
    public static final InputCallback onTextSubmitAlt = new InputCallback(1, 27);
    public static final InputCallback onThemedValue = new InputCallback(1, 28);
    public static final InputCallback onListItemValue = new InputCallback(1, 29);
    public final int kind;

    /**
     * The first argument is the Lambda arity and the second becomes kind; every instance declared
     * here uses arity 1.
     */
    public InputCallback(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * A wrong argument type fails with ClassCastException at the cast, and a null argument fails
     * at the Kotlin null check, before Unit is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            /* Left out of the build: kinds 0 and 11 turn a values.ValueHolder into text, a class that exists nowhere; nothing in the app uses stringifyValue or stringifyValueAlt.
            case 0:
                return String.valueOf(((ValueHolder) obj).value);
            */
            case 1:
                // Kind 1 accepts any non-null String and ignores its content; kinds 8, 12, 14, 21,
                // 23, 26 and 27 behave the same way.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Unit.INSTANCE;
            case 2:
                // Kind 2 takes a LineValue and, like most kinds, only verifies that it is present.
                LineValue lineValue = (LineValue) obj;
                Intrinsics.checkNotNullParameter(lineValue, "it");
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4 and 5 share this Section check and differ only in kind, so onSection,
                // onSectionAlt and onSectionThird behave identically.
                Section section = (Section) obj;
                Intrinsics.checkNotNullParameter(section, "it");
                return Unit.INSTANCE;
            case 4:
                Section section2 = (Section) obj;
                Intrinsics.checkNotNullParameter(section2, "it");
                return Unit.INSTANCE;
            case 5:
                Section section3 = (Section) obj;
                Intrinsics.checkNotNullParameter(section3, "it");
                return Unit.INSTANCE;
            case 6:
                Image image = (Image) obj;
                Intrinsics.checkNotNullParameter(image, "it");
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 9 both take a PreviewOriginal and do nothing else with it.
                PreviewOriginal previewOriginal = (PreviewOriginal) obj;
                Intrinsics.checkNotNullParameter(previewOriginal, "it");
                return Unit.INSTANCE;
            case 8:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Unit.INSTANCE;
            case 9:
                PreviewOriginal previewOriginal2 = (PreviewOriginal) obj;
                Intrinsics.checkNotNullParameter(previewOriginal2, "it");
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            /* Left out of the build: kind 11, see kind 0.
            case 11:
                return String.valueOf(((ValueHolder) obj).value);
            */
            case 12:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Unit.INSTANCE;
            case 13:
                // Kind 13 takes the EditText itself rather than its text, and it returns whatever
                // f1_2.f0 yields for that input instead of Unit.
                EditText editText = (EditText) obj;
                Intrinsics.checkNotNullParameter(editText, "input");
                return com.google.android.gms.internal.measurement.f1_2.f0(editText);
            case 14:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 pair up on Link2, just as kinds 18 and 20 pair up on
                // PersonNameInput.
                Link2 link2 = (Link2) obj;
                Intrinsics.checkNotNullParameter(link2, "it");
                return Unit.INSTANCE;
            case 16:
                Link2 link22 = (Link2) obj;
                Intrinsics.checkNotNullParameter(link22, "it");
                return Unit.INSTANCE;
            case 17:
                // Kind 17 requires a non-null ItemValue.
                ItemValue itemValue = (ItemValue) obj;
                Intrinsics.checkNotNullParameter(itemValue, "it");
                return Unit.INSTANCE;
            case 18:
                PersonNameInput personNameInput = (PersonNameInput) obj;
                Intrinsics.checkNotNullParameter(personNameInput, "it");
                return Unit.INSTANCE;
            case 19:
                String str5 = (String) obj;
                // Here and in kind 25 the name given to the null check is date, so a failure
                // message names date instead of it.
                Intrinsics.checkNotNullParameter(str5, "date");
                return Unit.INSTANCE;
            case 20:
                PersonNameInput personNameInput2 = (PersonNameInput) obj;
                Intrinsics.checkNotNullParameter(personNameInput2, "it");
                return Unit.INSTANCE;
            case 21:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                return Unit.INSTANCE;
            case 22:
                // Kind 22 performs no cast, so any non-null object is accepted regardless of its
                // type.
                Object selectedValue = obj;
                Intrinsics.checkNotNullParameter(selectedValue, "it");
                return Unit.INSTANCE;
            case 23:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                return Unit.INSTANCE;
            case 24:
                // any non-null argument is rejected
                if (obj != null) {
                    throw new ClassCastException();
                }
                Intrinsics.checkNotNullParameter(null, "it");
                return Unit.INSTANCE;
            case 25:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "date");
                return Unit.INSTANCE;
            case 26:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                return Unit.INSTANCE;
            case 27:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                return Unit.INSTANCE;
            case 28:
                // Kind 28 requires a non-null ThemedValue.
                ThemedValue themedValue = (ThemedValue) obj;
                Intrinsics.checkNotNullParameter(themedValue, "it");
                return Unit.INSTANCE;
            default:
                // Reached for kind 29, onListItemValue, and for any kind without a case of its
                // own; the argument must be a non-null ListItemValue.
                ListItemValue listItemValue = (ListItemValue) obj;
                Intrinsics.checkNotNullParameter(listItemValue, "it");
                return Unit.INSTANCE;
        }
    }
}
