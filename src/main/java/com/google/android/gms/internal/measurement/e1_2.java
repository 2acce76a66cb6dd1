/*
 * Carries the order-created event as a local broadcast. i sends an Intent with ACTION and a
 * PlainSerializable extra, and receiver n, built around this object, handles it.
 */
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dialog.ActionReceiver;
import P1.PlainSerializable;

/**
 * The app event "a service order was created" (kind 26): a screen subscribes with a callback m
 * and registers receiver n for ACTION; i posts the event to every subscriber.
 */
public final class e1_2 {
    public static final String ACTION = "action_service_create_order";

    public final int kind;
    /** The subscriber's callback, given the PlainSerializable marker. */
    public Object m;
    public final BroadcastReceiver n;

    public e1_2(int kind) {
        this.kind = kind;
        // Nothing here registers n; it hears events only once it is registered for ACTION with
        // LocalBroadcastManager.
        this.n = new ActionReceiver(2, this);
    }

    public static void i(e1_2 event) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("extra_value", new PlainSerializable());
        // LocalBroadcastManager delivers only inside this process, so no other app sees the event.
        LocalBroadcastManager.getInstance(f1_2.u()).sendBroadcast(intent);
    }
}
