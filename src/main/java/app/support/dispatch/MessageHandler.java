/*
 * Android Handler whose behaviour is picked by a type code fixed at construction. With type 5 it
 * runs the image loader's main-thread messages: it cancels requests whose target was released,
 * delivers each finished task's result to its actions, and serves resumed requests from the memory
 * cache or resubmits them. With type 6 every message schedules another one a second later. Any
 * other type falls back to the default Handler behaviour.
 */
package app.support.dispatch;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import images.BitmapCache;
import images.CachedBitmap;
import images.ImageAction;
import images.ImageLoader;
import images.ImageTask;
import images.LoadStats;

public class MessageHandler extends Handler {
    /**
     * Chooses which branch of handleMessage runs: 5 and 6 have their own logic, and every other
     * value defers to Handler.
     */
    public final int type;

    public MessageHandler(Looper looper, int i) {
        super(looper);
        this.type = i;
    }

    /**
     * The callback gets each message first, and handleMessage runs only when the callback returns
     * false, as Handler dispatch works.
     */
    public MessageHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.type = i;
    }

    @Override
    public void handleMessage(Message message) {
        List obj;
        int i;

        switch (this.type) {
            case 5:
                switch (message.what) {
                    // A request's target was released: cancel the request
                    case 3:
                        ImageAction gcAction = (ImageAction) message.obj;
                        // Dereferencing the loader throws NullPointerException before any cancel
                        // when the action carries no loader.
                        gcAction.loader.getClass();
                        gcAction.loader.cancelRequest(gcAction.getTarget());
                        break;
                    // A batch of finished tasks: deliver their results
                    case 8:
                        obj = (List) message.obj;
                        // The size is read once, so the batch list must not change while this loop
                        // runs.
                        int size = obj.size();
                        for (i = 0; i < size; i++) {
                            ImageTask task = (ImageTask) obj.get(i);
                            ImageLoader taskLoader = task.loader;
                            taskLoader.getClass();
                            ImageAction taskAction = task.action;
                            List list = task.actions;
                            // z is true only for a non-empty list of attached actions. A task with
                            // neither a primary action nor attached actions is skipped.
                            boolean z = list != null && !list.isEmpty();
                            if (taskAction != null || z) {
                                Uri uri = task.request.uri;
                                Exception exception = task.exception;
                                Bitmap bitmap = task.result;
                                // Every action of one task receives the same bitmap, source code
                                // and exception, the primary action first and then the list in
                                // order.
                                int loadedFrom = task.loadedFrom;
                                if (taskAction != null) {
                                    taskLoader.deliverAction(bitmap, loadedFrom, taskAction, exception);
                                }
                                if (z) {
                                    int size2 = list.size();
                                    for (int i2 = 0; i2 < size2; i2++) {
                                        taskLoader.deliverAction(bitmap, loadedFrom, (ImageAction) list.get(i2), exception);
                                    }
                                }
                            }
                        }
                        break;
                    // A batch of resumed requests: serve from memory cache or submit
                    case 13:
                        obj = (List) message.obj;
                        // The size is re-read on every pass here, unlike the finished-task loop
                        // above.
                        for (i = 0; i < obj.size(); i++) {
                            ImageAction resumedAction = (ImageAction) obj.get(i);
                            ImageLoader actionLoader = resumedAction.loader;
                            actionLoader.getClass();
                            String str = resumedAction.key;
                            LoadStats stats = actionLoader.stats;
                            // Looks up the action's key in the memory cache entries. A missing key
                            // leaves bitmap2 null, and the request then takes the submit path.
                            CachedBitmap cachedBitmap = (CachedBitmap) ((BitmapCache) actionLoader.memoryCache.entries).get(str);
                            Bitmap bitmap2 = cachedBitmap != null ? cachedBitmap.bitmap : null;
                            if (bitmap2 != null) {
                                // A cache hit sends empty message 0 to the stats handler and a
                                // miss sends 1.
                                stats.handler.sendEmptyMessage(0);
                            } else {
                                stats.handler.sendEmptyMessage(1);
                            }
                            if (bitmap2 != null) {
                                // A hit is delivered straight away with source code 1 and no
                                // exception. A miss goes to submit for a full load.
                                actionLoader.deliverAction(bitmap2, 1, resumedAction, null);
                            } else {
                                actionLoader.submit(resumedAction);
                            }
                        }
                        break;
                    default:
                        // Fails loudly, so that a message code this handler does not know is never
                        // dropped silently.
                        throw new AssertionError("Unknown handler message received: " + message.what);
                }
                break;
            case 6:
                // Each message posts a new empty message to this handler 1000 ms later, so one
                // message keeps a once-per-second loop going.
                sendMessageDelayed(obtainMessage(), 1000);
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}
