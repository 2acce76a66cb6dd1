package form;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;


/**
 * Touch listener that is shared by index. It always returns false, so events still reach the
 * view's own handling.
 */
public final class TouchDelegateListener implements View.OnTouchListener
{
    public final int switchIndex;
    public final Object target;

    public TouchDelegateListener(int switchIndex, Object target)
    {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {

        switch (this.switchIndex) {
            case 0:
                // Index 0 fires the web view click only on ACTION_UP and tolerates a null event.
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((VideoCameraPreviewView) this.target).getOnClickWebView().invoke();
                }
                return false;
            default:
                /* Left out of the build: a copy of AppCompat's popup touch interceptor (ListPopupWindow); nothing
                   builds this listener with another index, and its popup host is not in the tree.
                PopupHost popupHost = (PopupHost) this.target;
                LongPressRunnable runnable = popupHost.pressRunnable;
                Handler handler = popupHost.handler;
                // The default branch expects a non-null event.
                int action = motionEvent.getAction();
                int xPos = (int) motionEvent.getX();
                int yPos = (int) motionEvent.getY();

                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popup = popupHost.popupWindow;

                    // Касание внутри показанного окна откладывает задачу.
                    if (popup != null && popup.isShowing()
                            && xPos >= 0
                            && xPos < popupHost.popupWindow.getWidth()
                            && yPos >= 0
                            && yPos < popupHost.popupWindow.getHeight()) {
                        // The runnable fires 250 ms after a press, unless an up event removes it
                        // first.
                        handler.postDelayed(runnable, 250L);
                        return false;
                    }
                }

                if (action == MotionEvent.ACTION_UP) {
                    // Releasing the touch cancels the pending runnable, so only a press held for
                    // at least 250 ms reaches it.
                    handler.removeCallbacks(runnable);
                }
                */

                return false;
        }
    }
}
