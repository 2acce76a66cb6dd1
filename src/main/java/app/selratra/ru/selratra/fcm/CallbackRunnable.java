/*
 * Runnable that picks an action by kind: 0 and 1 pass the callback to two static
 * PushHandlingActivity helpers, and any other kind invokes the callback itself.
 */
package app.selratra.ru.selratra.fcm;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                PushHandlingActivity.runOpenMetersBlock(callback);
                break;
            case 1:
                PushHandlingActivity.runOpenDetailsReceiptBlock(callback);
                break;
            default:
                int flag = VideoCameraPreviewView.DEFAULT_FLAG;
                // Throws NullPointerException before invoking if the callback is null, naming the
                // callback parameter.
                Intrinsics.checkNotNullParameter(callback, "$onComplete");

                // Errors thrown by the completion callback are ignored
                try {
                    callback.invoke();
                } catch (Exception ignored) {
                }
        }

    }
}
