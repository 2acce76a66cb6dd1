/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro.slots;

/** One position of a mask: a fixed (hardcoded) character or an input place checked by validators. */
public class Slot {

    /** Decides whether a typed character fits an input slot. */
    public interface SlotValidator {
        boolean validate(char value);
    }

    private final Character hardcoded;
    private final SlotValidator[] validators;
    private Character value;

    /** An input slot that takes a character accepted by any of the validators. */
    public Slot(SlotValidator[] validators) {
        this.hardcoded = null;
        this.validators = validators;
    }

    Slot(char hardcoded) {
        this.hardcoded = hardcoded;
        this.validators = new SlotValidator[0];
        this.value = hardcoded;
    }

    public Character getValue() {
        return value;
    }

    public boolean isHardcoded() {
        return hardcoded != null;
    }

    public boolean canInsertHere(char c) {
        if (hardcoded != null) return hardcoded == c;
        for (SlotValidator validator : validators) {
            if (validator.validate(c)) return true;
        }
        return false;
    }

    /** setValue: puts newValue into the slot (offset and fromLeft as in decoro); 1 if taken, else 0. */
    public int p(int offset, Character newValue, boolean fromLeft) {
        if (hardcoded != null) return newValue != null && hardcoded.equals(newValue) ? 1 : 0;
        if (newValue == null) {
            value = null;
            return 0;
        }
        if (!canInsertHere(newValue)) return 0;
        value = newValue;
        return 1;
    }

    /** The same setValue, under the name that settings.TaskDispatcher calls. */
    public int insert(int offset, Character newValue, boolean fromLeft) {
        return p(offset, newValue, fromLeft);
    }
}
