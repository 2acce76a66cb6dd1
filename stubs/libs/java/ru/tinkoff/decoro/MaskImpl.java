/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.slots.SlotsList;

/** A terminated mask: a list of slots filled from typed text; input beyond the last slot is dropped. */
public class MaskImpl {

    private final SlotsList slots;
    /** placeholder shown in empty input slots when n is set */
    public Character m;
    /** showingEmptySlots */
    public boolean n;
    /** forbidInputWhenFilled: extra input is dropped (always so for this terminated mask) */
    public boolean o;
    /** called with the slots after every change, before the text is written back */
    public Function1<SlotsList, Unit> q;

    private MaskImpl(Slot[] slots) {
        this.slots = new SlotsList(slots);
    }

    /** createTerminated(slots) */
    public static MaskImpl b(Slot[] slots) {
        return new MaskImpl(slots);
    }

    public SlotsList getSlots() {
        return slots;
    }

    /** Clears the input slots and fills them from text, putting fixed characters where they belong. */
    public void setText(CharSequence text) {
        for (Slot slot : slots) {
            slot.p(0, null, false);
        }
        int position = 0;
        for (int i = 0; i < text.length() && position < slots.size(); i++) {
            char c = text.charAt(i);
            while (position < slots.size() && slots.get(position).isHardcoded()
                    && !slots.get(position).canInsertHere(c)) {
                position++;
            }
            if (position >= slots.size()) break;
            Slot slot = slots.get(position);
            if (slot.isHardcoded() || slot.canInsertHere(c)) {
                slot.p(0, c, false);
                position++;
            }
        }
    }

    /** Index after the last filled input slot. */
    public int filledLength() {
        int end = 0;
        for (int i = 0; i < slots.size(); i++) {
            Slot slot = slots.get(i);
            if (!slot.isHardcoded() && slot.getValue() != null) end = i + 1;
        }
        return end;
    }

    public boolean isFilled() {
        for (Slot slot : slots) {
            if (!slot.isHardcoded() && slot.getValue() == null) return false;
        }
        return true;
    }

    public String toUnformattedString() {
        StringBuilder sb = new StringBuilder();
        for (Slot slot : slots) {
            if (!slot.isHardcoded() && slot.getValue() != null) sb.append(slot.getValue());
        }
        return sb.toString();
    }

    /** The masked text: the slots up to the last filled one, or all of them with placeholders when n is set. */
    @Override
    public String toString() {
        int end = n ? slots.size() : filledLength();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < end; i++) {
            Character value = slots.get(i).getValue();
            if (value != null) {
                sb.append(value);
            } else if (m != null) {
                sb.append(m);
            } else {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
