/*
 * A click listener for a video camera preview. Its kind picks which of the preview's handlers
 * runs, and the handler is read from the view at click time. The clicked view is not used.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewClickListener implements View.OnClickListener {
   public final int kind;
   public final VideoCameraPreviewView view;

   public VideoPreviewClickListener(VideoCameraPreviewView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      int kind = this.kind;
      VideoCameraPreviewView view = this.view;
      switch(kind) {
      case 0: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(view, "this$0");
         // Kinds 0 to 4 only forward to a handler and do nothing more.
         view.getOnInfo().invoke();
         return;
      }
      case 1: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.getOnFullMode().invoke();
         return;
      }
      case 2: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(view, "this$0");
         // Kinds 2 and 3 both invoke the same web-view handler.
         view.getOnClickWebView().invoke();
         return;
      }
      case 3: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.getOnClickWebView().invoke();
         return;
      }
      case 4: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.getOnPlay().invoke();
         return;
      }
      default: {
         int flag = VideoCameraPreviewView.DEFAULT_FLAG;
         // The fallback starts playback first, then passes the disabled-state view to a helper
         // along with false.
         view.playMedia();
         com.google.android.gms.internal.measurement.f1_2.j0(view.disableStateView, false, false, 4);
         return;
      }
      }
   }
}
