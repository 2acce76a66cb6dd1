/*
 * busReceiver can be swapped at any time. receiver reads it on each broadcast, the default does
 * nothing, and the context and intent are ignored.
 */
package i6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A broadcast receiver that runs busReceiver for every broadcast it gets. */
class BusReceiverHolder {
    var busReceiver: () -> Unit = {}

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            busReceiver()
        }
    }
}
