/*
 * Holds the text paint, direction heuristic, line break strategy and hyphenation frequency used to
 * measure text, given either directly or read from a platform PrecomputedText.Params. equals and
 * hashCode compare the paint by its attributes rather than by identity. Both branch on the running
 * SDK level, because locale lists and the break and hyphenation settings are only used on newer
 * releases. toString renders the same attributes as name=value pairs.
 */
package app.text;

import app.base.ImageTextCompat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import pool.ObjectUtils;

public final class TextPaintParams
{
   public final int breakStrategy;
   public final int hyphenationFrequency;
   public final TextPaint paint;
   public final TextDirectionHeuristic textDirection;

   /**
    * On API 29 and above the values are also passed through a PrecomputedText.Params builder via
    * ImageTextCompat. On every level the four fields are set from the arguments.
    */
   public TextPaintParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency)
   {
      if (Build.VERSION.SDK_INT >= 29) {
         ImageTextCompat.buildPrecomputedTextParams(ImageTextCompat.newPrecomputedTextParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
      }

      this.paint = paint;
      this.textDirection = textDirection;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Reads the four values from an existing platform Params object.
    */
   public TextPaintParams(PrecomputedText.Params params)
   {
      this.paint = params.getTextPaint();
      this.textDirection = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }

   public final boolean equals(Object other)
   {
      if(other != this) {
         if(other instanceof TextPaintParams) {
            TextPaintParams params = (TextPaintParams)other;
            int sdk = Build.VERSION.SDK_INT;
            boolean paintEquals;
            // Below API 23, break strategy and hyphenation frequency are not compared. On 23 and
            // above, a mismatch in either makes the objects unequal without checking the paint.
            if(sdk < 23 || this.breakStrategy == params.breakStrategy && this.hyphenationFrequency == params.hyphenationFrequency) {
               TextPaint paint = this.paint;
               TextPaint otherPaint = params.paint;
               // The paint attributes are compared in turn: size, scale, skew, letter spacing, and
               // font feature settings (null-safe TextUtils.equals). Then come flags, the locale
               // list on API 24+ or the single locale before that, and the typeface, where null
               // matches only null.
               paintEquals = paint.getTextSize() == otherPaint.getTextSize()
                       && paint.getTextScaleX() == otherPaint.getTextScaleX()
                       && paint.getTextSkewX() == otherPaint.getTextSkewX()
                       && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                       && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                       && paint.getFlags() == otherPaint.getFlags()
                       && (sdk >= 24
                       ? paint.getTextLocales().equals(otherPaint.getTextLocales())
                       : paint.getTextLocale().equals(otherPaint.getTextLocale()))
                       && (paint.getTypeface() == null
                       ? otherPaint.getTypeface() == null
                       : paint.getTypeface().equals(otherPaint.getTypeface()));
            } else {
               paintEquals = false;
            }

            // The direction heuristic is compared by reference, so distinct heuristic objects
            // never match even if they behave alike.
            if(paintEquals && this.textDirection == params.textDirection) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Hashes the paint attributes, the direction and the two integers through
    * ObjectUtils.hashObjects. The locale list is used on API 24+ and the single locale below that.
    */
   public final int hashCode() {
      return Build.VERSION.SDK_INT >= 24 ? ObjectUtils.hashObjects(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency) : ObjectUtils.hashObjects(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocale(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
   }

   /**
    * Builds a brace-delimited list of name=value pairs. The locale entry shows the locale list on
    * API 24+, and variationSettings appears only on API 26+.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      TextPaint paint = this.paint;
      StringBuilder part = new StringBuilder();
      part.append("textSize=");
      part.append(paint.getTextSize());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", textScaleX=");
      part.append(paint.getTextScaleX());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", textSkewX=");
      part.append(paint.getTextSkewX());
      builder.append(part.toString());
      int sdk = Build.VERSION.SDK_INT;
      part = new StringBuilder();
      part.append(", letterSpacing=");
      part.append(paint.getLetterSpacing());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", elegantTextHeight=");
      part.append(paint.isElegantTextHeight());
      builder.append(part.toString());
      if(sdk >= 24) {
         part = new StringBuilder();
         part.append(", textLocale=");
         part.append(paint.getTextLocales());
         builder.append(part.toString());
      } else {
         part = new StringBuilder();
         part.append(", textLocale=");
         part.append(paint.getTextLocale());
         builder.append(part.toString());
      }

      part = new StringBuilder();
      part.append(", typeface=");
      part.append(paint.getTypeface());
      builder.append(part.toString());
      if(sdk >= 26) {
         part = new StringBuilder();
         part.append(", variationSettings=");
         part.append(paint.getFontVariationSettings());
         builder.append(part.toString());
      }

      part = new StringBuilder();
      part.append(", textDir=");
      part.append(this.textDirection);
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", breakStrategy=");
      part.append(this.breakStrategy);
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", hyphenationFrequency=");
      part.append(this.hyphenationFrequency);
      builder.append(part.toString());
      builder.append("}");
      return builder.toString();
   }
}
