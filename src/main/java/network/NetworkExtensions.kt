package network

import android.content.Context

/** Whether the device has a network connection now. */
fun Context.isOnline(): Boolean = NetworkUtils.isNetworkAvailable(this)
