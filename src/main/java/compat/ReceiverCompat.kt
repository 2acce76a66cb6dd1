/*
 * Registers a receiver with the export flag on releases whose platform accepts one.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver for broadcasts sent by the system's download provider (another app), so
 * from API 33 on the receiver is registered as exported.
 */
object ReceiverCompat {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        // API 33 added the flag parameter; earlier releases have only the two-argument call, which
        // takes no flag.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
