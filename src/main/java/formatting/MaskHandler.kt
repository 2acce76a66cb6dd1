/*
 * Walks every slot after each mask change. A slot with no value is skipped; for a lowercase value
 * in a slot that is not hardcoded, the uppercase character is passed to p, so 'a' goes in as 'A'.
 */
package formatting

import ru.tinkoff.decoro.slots.SlotsList

/**
 * Runs on each change of an input mask, with its slots. Kind 24 (the car number mask of
 * AutoNumberKeyInputColumnView): the letters are kept as capitals.
 */
class MaskHandler(private val kind: Int) : (SlotsList) -> Unit {
    override fun invoke(slots: SlotsList) {
        for (slot in slots) {
            val value = slot.value ?: continue
            if (!slot.isHardcoded && value.isLowerCase()) {
                slot.p(0, value.uppercaseChar(), false)
            }
        }
    }
}
