package com.google.android.gms.internal.measurement

import android.content.Context

/** The application context, for work that outlives a screen (broadcasts, downloads). */
fun appContext(): Context = f1_2.u()
