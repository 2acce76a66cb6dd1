/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {
    private PredefinedSlots() {}

    /** digit(): an input slot for one digit. */
    public static Slot a() {
        return new Slot(new Slot.SlotValidator[]{new SlotValidators.DigitValidator()});
    }

    /** hardcodedSlot(c) as called by AutoNumberKeyInputColumnView. */
    public static Slot b(char value) {
        return hardcodedSlot(value);
    }

    public static Slot hardcodedSlot(char value) {
        return new Slot(value);
    }
}
