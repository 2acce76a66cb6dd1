/*
 * Holds two optional handlers and one ActionReceiver built with this holder. callback wins over
 * target, and with neither set a broadcast does nothing.
 */
package receivers

import dialog.ActionReceiver

/**
 * A local broadcast subscription of a screen or presenter: the owner registers receiver for its
 * action, and each broadcast's "extra_value" goes to callback (or, without one, target runs).
 * kind names the broadcast: 1 appeal created or edited, 6 news read, 13 vote completed,
 * 14 notification read, 20 pass created, 22 request created or edited, 23 transport pass created.
 */
class ReceiverHolder(kind: Int) {

    @JvmField
    var callback: ((Any?) -> Any?)? = null

    @JvmField
    var target: (() -> Any?)? = null

    /** What ActionReceiver hands the broadcast's value to. */
    val onAction: (Any?) -> Unit = { value ->
        val callback = callback
        if (callback != null) callback.invoke(value) else target?.invoke()
    }

    /**
     * This is declared after onAction, so onAction is already set when this holder is handed to
     * ActionReceiver.
     */
    @JvmField
    val receiver = ActionReceiver(
        when (kind) {
            // Listed kinds become another code, so 22 gives 11; any other kind passes unchanged.
            1 -> 7
            6 -> 8
            13 -> 3
            14 -> 9
            20 -> 10
            22 -> 11
            23 -> 12
            else -> kind
        },
        this,
    )
}
