package notifications

import android.content.BroadcastReceiver
import receivers.ReceiverHolder

/** The receiver to register for the subscription's broadcast. */
val ReceiverHolder.broadcastReceiver: BroadcastReceiver get() = receiver
