/*
 * Two optional strings, webView and rtsp, that are compared, hashed and printed by value. Either
 * one may be null.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class UrlVideoContent {
   public final String webView;
   public final String rtsp;

   public UrlVideoContent(String webView, String rtsp) {
      this.webView = webView;
      this.rtsp = rtsp;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof UrlVideoContent)) {
         return false;
      } else {
         UrlVideoContent other = (UrlVideoContent)obj;
         // areEqual treats two nulls as equal, so null fields never make equals throw.
         if(!Intrinsics.areEqual(this.webView, other.webView)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rtsp, other.rtsp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String webView = this.webView;
      int webViewHash;
      // A null field counts as 0, so two instances with both fields null are equal and both hash
      // to 0.
      if(webView == null) {
         webViewHash = 0;
      } else {
         webViewHash = webView.hashCode();
      }

      String rtsp = this.rtsp;
      int rtspHash = 0;
      if(rtsp != null) {
         rtspHash = rtsp.hashCode();
      }

      // If webView is null, the result is just the rtsp hash. The webView hash is scaled by 31, so
      // swapping the two strings usually changes the result.
      return webViewHash * 31 + rtspHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UrlVideoContent(webView=");
      builder.append(this.webView).append(", ");
      builder.append("rtsp=");
      return ViewInflater.appendField(builder, this.rtsp, ')');
   }
}
