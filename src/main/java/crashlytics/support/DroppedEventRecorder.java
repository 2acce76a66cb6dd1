/*
 * Wraps a long and two untyped objects so that one object can serve three callback interfaces,
 * each reading the fields as different types. apply adds a dropped-event count to a per-source,
 * per-reason row of a SQLite table, updating an existing row or inserting a new one. c enqueues an
 * e_2 built from a computed time and the second object. h fetches a NativeSessionDeferrer from a
 * provider and replays a native-session open with the stored values.
 */
package crashlytics.support;

import O5.U_2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import f4.i_2;

import l4.j_2;

import m4.e_2;
import m4.f;
import m4.h_2;

public final class DroppedEventRecorder implements g6.a_2, n4.a_2, f {
    /**
     * The types of first and second depend on which constructor and which method is used: apply
     * needs a String and an i4.c_2, c needs a j_2 and an i_2, and h needs a String and a U_2; the
     * wrong pairing fails with a ClassCastException.
     */
    public final Object first;
    public final long droppedCount;
    public final Object second;

    public DroppedEventRecorder(long count, Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
        this.droppedCount = count;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        String str = (String) this.first;
        i4.c_2 dropReason = (i4.c_2) this.second;
        long count = this.droppedCount;
        // Looks for an existing row keyed by source and the reason's l code; the cursor is closed
        // in finally so it is released even if getCount throws.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(dropReason.l)});
        boolean exists = true;
        try {
            if (rawQuery.getCount() <= 0) {
                exists = false;
            }
        } finally {
            rawQuery.close();
        }
        if (exists) {
            // The count is written into the SQL text so the stored total grows by it; e.g. an
            // existing 3 plus a count of 2 leaves 5.
            sQLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(dropReason.l)});
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("log_source", str);
        contentValues.put("reason", Integer.valueOf(dropReason.l));
        contentValues.put("events_dropped_count", Long.valueOf(count));
        // First drop recorded for this source and reason creates the row, starting at the given
        // count.
        sQLiteDatabase.insert("log_event_dropped", (String) null, contentValues);
        return null;
    }

    @Override
    public final Object c() {
        j_2 eventContext = (j_2) this.first;
        i_2 sessionInfo = (i_2) this.second;
        m4.d_2 eventQueue = eventContext.c;
        // Adds droppedCount to the value of e(); e.g. e() returning 1000 with droppedCount 500
        // gives 1500.
        long time = eventContext.g.e() + this.droppedCount;
        h_2 eventQueueImpl = (h_2) eventQueue;
        // getClass() throws a NullPointerException if the queue is null, before u is called.
        eventQueueImpl.getClass();
        eventQueueImpl.u(new e_2(time, sessionInfo));
        return null;
    }

    /**
     * Argument order used by NativeSessionDeferrer.openNativeSession when it wraps a deferred
     * open.
     */
    public DroppedEventRecorder(String str, long count, U_2 nativeSessionData) {
        this.first = str;
        this.droppedCount = count;
        this.second = nativeSessionData;
    }

    /**
     * Nothing runs until h is called; it resolves the provider's instance and passes the stored
     * string, count and U_2 to its openNativeSession.
     */
    @Override
    public final void h(g6.b_2 provider) {
        ((NativeSessionDeferrer) provider.get()).openNativeSession((String) this.first, this.droppedCount, (U_2) this.second);
    }
}
