/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro.slots;

public final class SlotValidators {
    private SlotValidators() {}

    public static class DigitValidator implements Slot.SlotValidator {
        @Override
        public boolean validate(char value) {
            return Character.isDigit(value);
        }
    }

    public static class LetterValidator implements Slot.SlotValidator {
        @Override
        public boolean validate(char value) {
            // Character.isLetter accepts a letter of any script here, while decoro's
            // LetterValidator checks for English and Russian letters only.
            return Character.isLetter(value);
        }
    }
}
