/*
 * Runnable that does one of two jobs, chosen by the constructor used. The first records a
 * diagnostic message in shared preferences as a single sampled entry, after lazily finding out
 * whether the app runs in its main process. The second handles the result of a network upload: on
 * success it deletes the sent bundles from the queue table in one batch and may start the next
 * upload; on failure it records retry timers and hands the bundle ids back. The fields are shared
 * between both jobs and mean different things in each.
 */
package upload;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;
import common.Strings;
import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class UploadTask implements Runnable {

    /**
     * For kind 0 this holds the DataSource; for kind 1 it holds the response header map.
     */
    public final Object owner;

    /**
     * For kind 0 this is a detail object passed to describe; for kind 1 it is the UploadCallback
     * that picks the delivery path.
     */
    public final Object listener;
    public final int code;
    public final Object error;
    public final Object body;
    public final String message;
    /**
     * Set only by the constructors, 0 or 1; run dispatches on it.
     */
    public final int kind;

    public UploadTask(DataSource owner, int code, String message, Object listener, Object error, Object body) {
        this.kind = 0;
        this.owner = owner;
        this.code = code;
        this.message = message;
        this.listener = listener;
        this.error = error;
        this.body = body;
    }

    public UploadTask(String message, UploadCallback listener, int code, IOException error, byte[] body,
            Map headers) {
        this.kind = 1;
        // A null callback fails here, at construction, instead of later when run casts and reads
        // it.
        Preconditions.checkNotNull(listener);
        this.listener = listener;
        this.code = code;
        this.error = error;
        this.body = body;
        this.message = message;
        this.owner = headers;
    }

    @Override
    public void run() {
        switch (this.kind) {

        case 0:
            runDiagnostic();
            break;

        case 1:
            runDelivery();
        }
    }

    private void runDiagnostic() {
        PersistedConfig config = ((ServiceHolder) ((DataSource) this.owner).holder).configStore;
        ServiceHolder.ensureInitialized(config);
        if (config.initialized) {
            DataSource source = (DataSource) this.owner;
            // A mode of 0 means the process has not been classified yet, so the lookup below runs
            // at most once per DataSource.
            if (source.mode == 0) {
                String appName;
                ProcessState state = ((ServiceHolder) source.holder).processState;
                // Double-checked locking: the unsynchronized read skips the lock once the flag is
                // set, and the second read inside the lock stops two threads from both computing
                // it.
                if (state.mainProcess == null) {
                    synchronized (state) {
                        if (state.mainProcess == null) {
                            ApplicationInfo info = ((ServiceHolder) state.holder).context.getApplicationInfo();
                            String currentProcessName = ProcessUtils.getMyProcessName();
                            if (info != null) {
                                // Counts as the main process only when the application's process
                                // name matches the current process name; otherwise the flag
                                // becomes false.
                                if (info.processName == null || !info.processName.equals(currentProcessName)) {
                                    appName = null;
                                } else {
                                    appName = info.processName;
                                }
                                state.mainProcess = Boolean.valueOf(appName != null);
                            }
                            // The flag is still null only when ApplicationInfo was null; it then
                            // defaults to main process and an error is logged.
                            if (state.mainProcess == null) {
                                state.mainProcess = Boolean.TRUE;
                                DataSource logger = ((ServiceHolder) state.holder).dataSource;
                                ServiceHolder.ensureActive(logger);
                                logger.errors.log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (state.mainProcess.booleanValue()) {
                    source.mode = 'C';
                } else {
                    source.mode = 'c';
                }
            }
            DataSource source2 = (DataSource) this.owner;
            if (source2.startTime < 0) {
                ((ServiceHolder) source2.holder).processState.logStartup();
                source2.startTime = 74029L;
            }
            // code indexes this string, so it must be 0 to 8; any other value throws
            // StringIndexOutOfBoundsException.
            char level = "01VDIWEA?".charAt(this.code);
            char mode = source2.mode;
            long startTime = source2.startTime;
            String linesMessage = DataSource.describe(true, this.message, this.listener, this.error, this.body);
            // Prefix is "2", then the level char, mode char and start time; for example code 6,
            // mode 'C' and start time 74029 give "2EC74029", which Strings.join then combines with
            // the described lines using ":".
            StringBuilder builder = new StringBuilder("2");
            builder.append(level);
            builder.append(mode);
            builder.append(startTime);
            String outMsg = Strings.join(builder, ":", linesMessage);
            // Past 1024 chars the stored text becomes only the raw message cut to 1024 chars,
            // without the prefix or the described details.
            if (outMsg.length() > 0x400) {
                outMsg = this.message.substring(0, Math.min(0x400, this.message.length()));
            }
            ConfigKey key = config.pendingKey;
            // With no pending key nothing is stored and the method just returns.
            if (key != null) {
                String valueKey = (String) key.valueKey;
                String countKey = (String) key.countKey;
                PersistedConfig store = (PersistedConfig) key.store;
                store.checkOnWorker();
                // A zero marker means none was written yet, so it is written before the first
                // value is stored.
                if (((PersistedConfig) key.store).prefs().getLong((String) key.markerKey, 0L) == 0L) {
                    key.writeMarker();
                }
                String value = outMsg;
                if (outMsg == null) {
                    value = "";
                }
                long count = store.prefs().getLong(countKey, 0L);
                // First message of a period: stored directly and the count set to 1.
                if (count <= 0) {
                    SharedPreferences.Editor editor = store.prefs().edit();
                    editor.putString(valueKey, value);
                    editor.putLong(countKey, 1L);
                    editor.apply();
                    return;
                }
                RandomSource randomSource = ((ServiceHolder) store.holder).randomSource;
                ServiceHolder.ensureInitialized(randomSource);
                long random = randomSource.random().nextLong();
                long newCount = count + 1;
                // Reservoir sampling: with count 3, newCount is 4 and threshold is about a quarter
                // of Long.MAX_VALUE, so the new message replaces the stored one with chance about
                // 1 in 4. Masking clears the sign bit so the random value is never negative.
                long threshold = 0x7FFFFFFFFFFFFFFFL / newCount;
                SharedPreferences.Editor editor = store.prefs().edit();
                // keep each of the recorded messages with equal chance
                if ((random & 0x7FFFFFFFFFFFFFFFL) < threshold) {
                    editor.putString(valueKey, value);
                }
                // The count goes up whether or not the stored value was replaced.
                editor.putLong(countKey, newCount);
                editor.apply();
                return;
            }
            return;
        }
        // Priority 6 is Log.ERROR; this path runs only when the persisted config is not
        // initialized.
        Log.println(6, ((DataSource) this.owner).tag(), "Persisted config not initialized. Not logging error/warn");
    }

    private void runDelivery() {
        UploadCallback callback = (UploadCallback) this.listener;
        String message = this.message;
        int code = this.code;
        Throwable error = (Throwable) this.error;
        byte[] body = (byte[]) this.body;
        Map headers = (Map) this.owner;
        // Type 0 handles the result of an upload started by this service; any other type passes
        // the raw response on to handleResponse.
        switch (callback.type) {
            case 0: {
                UploadService uploadService = callback.service;

                uploadService.worker().checkOnWorker();
                uploadService.checkStarted();
                try {
                    if (body == null) {
                        body = new byte[0];
                    }
                    ArrayList bundleIds = uploadService.pendingIds;
                    // A pending batch must exist; it is cleared right away so the same ids are
                    // never processed twice.
                    Preconditions.checkNotNull(bundleIds);

                    uploadService.pendingIds = null;

                    // only a 200 or 204 response without an error counts as delivered
                    delivered: {
                        if (code != 200) {
                            if (code != 204) {
                                // Any code other than 200 or 204 leaves the labeled block and
                                // drops to the failure path below, as does a 200 or 204 that came
                                // with an error.
                                break delivered;
                            }
                            code = 204;
                        }
                        if (error == null) {
                            try {
                                uploadService.uploadTimers.lastSuccess.markAt(System.currentTimeMillis());
                                // A successful upload resets the last-attempt timer to 0.
                                uploadService.uploadTimers.lastAttempt.markAt(0L);
                                uploadService.scheduleNext();
                                uploadService.logger().info.logValues(Integer.valueOf(code),
                                        Integer.valueOf(body.length),
                                        "Successful upload. Got network response. code, size");
                                AccountsView accounts = uploadService.accounts;
                                UploadService.checkPresent(accounts);
                                // All deletions run in one batch, so they are committed together
                                // only if setTransactionSuccessful is reached; endBatch in the
                                // finally block always closes it.
                                accounts.beginBatch();
                                try {
                                    for (Long id : (ArrayList<Long>) bundleIds) {
                                        try {
                                            AccountsView store = uploadService.accounts;
                                            UploadService.checkPresent(store);
                                            long rowId = id;
                                            store.checkOnWorker();
                                            store.checkInitialized();
                                            SQLiteDatabase database = store.getDatabase();
                                            String[] args = {String.valueOf(rowId)};
                                            try {
                                                // Each id must delete exactly one row; anything else
                                                // is raised as an SQLiteException.
                                                if (database.delete("queue", "rowid=?", args) != 1) {
                                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                                }
                                            } catch (SQLiteException e) {
                                                DataSource logger = ((ServiceHolder) store.holder).dataSource;
                                                ServiceHolder.ensureActive(logger);
                                                logger.errors.log(e, "Failed to delete a bundle in a queue table");
                                                throw e;
                                            }
                                        } catch (SQLiteException e) {
                                            ArrayList failedIds = uploadService.failedIds;
                                            // A failed delete is ignored only for ids already
                                            // listed in failedIds; any other failure ends the loop
                                            // and rolls back the batch.
                                            if (failedIds == null || !failedIds.contains(id)) {
                                                throw e;
                                            }
                                        }
                                    }
                                    AccountsView store = uploadService.accounts;
                                    UploadService.checkPresent(store);
                                    store.setTransactionSuccessful();
                                }
                                finally {
                                    AccountsView store = uploadService.accounts;
                                    UploadService.checkPresent(store);
                                    store.endBatch();
                                }
                                uploadService.failedIds = null;
                                ConnectivityCheck connectivity = uploadService.connectivity;
                                UploadService.checkPresent(connectivity);
                                // If still connected with more work queued, the next upload starts
                                // at once; otherwise the next upload time is cleared and
                                // rescheduled.
                                if (connectivity.isConnected() && uploadService.hasWork()) {
                                    uploadService.startUpload();
                                } else {
                                    uploadService.nextUploadTime = -1L;
                                    uploadService.scheduleNext();
                                }
                                uploadService.lastFailure = 0L;
                                // This break leaves the switch, so the failure path below is
                                // skipped, while the outer finally still runs.
                                break;
                            }
                            catch (SQLiteException e) {
                                uploadService.logger().errors.log(e, "Database error while trying to delete uploaded bundles");
                                // Records the failure time from elapsedRealtime, which pauses
                                // uploads after a database error; success resets it to 0.
                                uploadService.lastFailure = SystemClock.elapsedRealtime();
                                uploadService.logger().info.log(uploadService.lastFailure, "Disable upload, time");
                                break;
                            }
                        }
                    }
                    uploadService.logger().info.logValues(Integer.valueOf(code), error, "Network upload failed. Will retry later. code, error");
                    UploadLimiterImpl lastAttempt = uploadService.uploadTimers.lastAttempt;
                    lastAttempt.markAt(System.currentTimeMillis());
                    // HTTP 503 and 429 also set the backoff timer on top of the last-attempt
                    // timer.
                    if (code == 503 || code == 429) {
                        UploadLimiterImpl backoff = uploadService.uploadTimers.backoff;
                        backoff.markAt(System.currentTimeMillis());
                    }
                    AccountsView accounts = uploadService.accounts;
                    UploadService.checkPresent(accounts);
                    // Failed bundle ids go back to the accounts store so a later upload can retry
                    // them.
                    accounts.releaseBundles(bundleIds);
                    uploadService.scheduleNext();
                } finally {
                    // Runs on every path, including exceptions, so the uploading flag is always
                    // cleared and finishUpload always called.
                    uploadService.uploading = false;
                    uploadService.finishUpload();
                }
                break;
            }
            default:
                callback.service.handleResponse(message, code, error, body, headers);
                break;
        }
    }

}
