/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro.slots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The ordered slots of a mask. */
public class SlotsList implements Iterable<Slot> {
    private final List<Slot> slots;

    public SlotsList(Slot[] slots) {
        this.slots = new ArrayList<>(Arrays.asList(slots));
    }

    public int size() {
        return slots.size();
    }

    public Slot get(int index) {
        return slots.get(index);
    }

    @Override
    public Iterator<Slot> iterator() {
        return slots.iterator();
    }
}
