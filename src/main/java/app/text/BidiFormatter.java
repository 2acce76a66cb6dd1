/*
 * Wraps text for display inside a left-to-right or right-to-left context using Unicode bidi
 * control characters. unicodeWrap finds the text's overall direction with the locale heuristic and
 * may add an LRM or RLM mark before the text. When the text's direction differs from the context
 * it wraps the text in an embedding, and it may add a closing mark based on how the text ends.
 * getEntryDirection and getExitDirection scan characters with a TextCursor and return 1 for
 * right-to-left, -1 for left-to-right and 0 when no direction is found, taking explicit embeddings
 * into account.
 */
package app.text;

import android.text.SpannableStringBuilder;

import bidi.DirectionHeuristic;

public final class BidiFormatter
{
   /**
    * The left-to-right mark (U+200E) and right-to-left mark (U+200F) are zero-width characters
    * placed at the edges of wrapped text.
    */
   public static final String LRM_STRING = Character.toString('\u200e');
   public static final String RLM_STRING = Character.toString('\u200f');
   /**
    * Shared instances for the two contexts; the boolean only sets isRtlContext.
    */
   public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false);
   public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true);
   public final boolean isRtlContext;

   static
   {
      DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.localeLtrHeuristic;
   }

   public BidiFormatter(boolean isRtlContext)
   {
      DirectionHeuristic ltrHeuristic = TextDirectionHeuristics.ltrHeuristic;
      this.isRtlContext = isRtlContext;
   }

   // Direction of the first strong character outside any embedding, or of the outermost embedding.
   public static int getEntryDirection(CharSequence sequence)
   {
      TextCursor cursor = new TextCursor(sequence);
      cursor.index = 0;
      int firstLevel = 0;
      int levelDirection = 0;
      // level is the current explicit embedding depth. firstLevel takes the depth of the first
      // character that does not end the scan at depth 0, and any non-zero value stops the forward
      // scan.
      int level = 0;
      while (true) {
         int index = cursor.index;
         if (index >= cursor.length || firstLevel != 0) {
            break;
         }
         CharSequence text = cursor.text;
         byte directionality;
         // A supplementary character is read as a whole code point and the cursor moves on by its
         // char count. Characters below U+0700 use the DIRECTIONALITIES table; all others use
         // Character.getDirectionality.
         if (Character.isHighSurrogate(cursor.lastChar = text.charAt(index))) {
            int codePoint = Character.codePointAt(text, cursor.index);
            int current = cursor.index;
            cursor.index = Character.charCount(codePoint) + current;
            directionality = Character.getDirectionality(codePoint);
         } else {
            cursor.index++;
            char lastChar = cursor.lastChar;
            if (lastChar < '\u0700') {
               directionality = TextCursor.DIRECTIONALITIES[lastChar];
            } else {
               directionality = Character.getDirectionality(lastChar);
            }
         }
         // Codes follow Character.DIRECTIONALITY_*: 0 is L, 1 is R, 2 is AL, 9 is BN (skipped),
         // 14/15 are LRE/LRO, 16/17 are RLE/RLO and 18 is PDF. A strong character at depth 0
         // decides the answer at once; for example, a leading Hebrew letter returns 1.
         if (directionality != 0) {
            if (directionality != 1 && directionality != 2) {
               if (directionality == 9) {
                  continue;
               }
               // An opener deepens level and remembers its direction: -1 for LRE/LRO, 1 for
               // RLE/RLO. PDF closes one level and clears the remembered direction.
               switch (directionality) {
                  case 14:
                  case 15:
                     level++;
                     levelDirection = -1;
                     continue;
                  case 16:
                  case 17:
                     level++;
                     levelDirection = 1;
                     continue;
                  case 18:
                     level--;
                     levelDirection = 0;
                     continue;
                  default:
                     break;
               }
            } else if (level == 0) {
               return 1;
            }
         } else if (level == 0) {
            return -1;
         }
         firstLevel = level;
      }
      if (firstLevel != 0) {
         // A non-zero levelDirection means the last embedding control met was an opener, and its
         // direction is returned directly.
         if (levelDirection != 0) {
            return levelDirection;
         }
         // Walk back to find the embedding that opened the first non-empty level.
         while (cursor.index > 0) {
            // Going backwards, a PDF re-enters a closed embedding (level++) and an opener leaves
            // one (level--). The opener met while level equals firstLevel is the one that encloses
            // the first character.
            switch (cursor.previousDirectionality()) {
               case 14:
               case 15:
                  if (firstLevel == level) {
                     return -1;
                  }
                  break;
               case 16:
               case 17:
                  if (firstLevel == level) {
                     return 1;
                  }
                  break;
               case 18:
                  level++;
                  continue;
               default:
                  continue;
            }
            level--;
         }
      }
      return 0;
   }

   // Direction of the last strong character outside any embedding, scanning backwards.
   public static int getExitDirection(CharSequence sequence)
   {
      TextCursor cursor = new TextCursor(sequence);
      cursor.index = cursor.length;
      // level counts embeddings entered while walking backwards: a PDF enters one and an opener
      // leaves it. lastNonEmptyLevel keeps the depth of the last non-neutral character in text
      // order.
      int level = 0;
      int lastNonEmptyLevel = 0;
      while (cursor.index > 0) {
         byte directionality = cursor.previousDirectionality();
         if (directionality != 0) {
            if (directionality != 1 && directionality != 2) {
               if (directionality == 9) {
                  continue;
               }
               switch (directionality) {
                  case 14:
                  case 15:
                     // The opener at lastNonEmptyLevel gives the answer. For "abc" + RLE + "x" +
                     // PDF, the PDF sets level to 1, 'x' records depth 1, and the RLE at level 1
                     // returns 1.
                     if (lastNonEmptyLevel == level) {
                        return -1;
                     }
                     level--;
                     continue;
                  case 16:
                  case 17:
                     if (lastNonEmptyLevel == level) {
                        return 1;
                     }
                     level--;
                     continue;
                  case 18:
                     level++;
                     continue;
                  default:
                     // Weak and neutral characters record their depth only while nothing non-zero
                     // has been recorded; after that they are skipped.
                     if (lastNonEmptyLevel == 0) {
                        break;
                     }
                     continue;
               }
            } else {
               if (level == 0) {
                  return 1;
               }
               if (lastNonEmptyLevel != 0) {
                  continue;
               }
            }
         } else {
            if (level == 0) {
               return -1;
            }
            if (lastNonEmptyLevel != 0) {
               continue;
            }
         }
         lastNonEmptyLevel = level;
      }
      return 0;
   }

   public final SpannableStringBuilder unicodeWrap(CharSequence sequence)
   {
      DirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.localeLtrHeuristic;
      // A null input yields null, not an empty builder.
      if (sequence == null) {
         return null;
      }
      // isRtl comes from the locale heuristic and decides whether an embedding is needed. entryRtl
      // and exitRtl are then evaluated with rtlHeuristic or ltrHeuristic, chosen by isRtl.
      boolean isRtl = textDirectionHeuristic.isRtl(sequence.length(), sequence);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      boolean entryRtl = (isRtl ? TextDirectionHeuristics.rtlHeuristic : TextDirectionHeuristics.ltrHeuristic).isRtl(sequence.length(), sequence);
      String exitMark = "";
      String rlm = RLM_STRING;
      String lrm = LRM_STRING;
      boolean rtlContext = this.isRtlContext;
      // In an LTR context an LRM is prepended when the text is judged RTL or starts right-to-left.
      // In an RTL context an RLM is prepended when the text is judged LTR or starts left-to-right.
      // Otherwise nothing is prepended, and getEntryDirection is only called when the first test
      // fails.
      builder.append(!rtlContext && (entryRtl || getEntryDirection(sequence) == 1) ? lrm : rtlContext && (!entryRtl || getEntryDirection(sequence) == -1) ? rlm : "");
      // For example, RTL text in the LTR instance becomes [mark] + U+202B + text + U+202C +
      // [mark]; text whose direction matches the context is appended unchanged.
      if (isRtl != rtlContext) {
         // Embed the text (RLE or LRE ... PDF) when its direction differs from the context.
         builder.append(isRtl ? '\u202b' : '\u202a');
         builder.append(sequence);
         builder.append('\u202c');
      } else {
         builder.append(sequence);
      }
      boolean exitRtl = (isRtl ? TextDirectionHeuristics.rtlHeuristic : TextDirectionHeuristics.ltrHeuristic).isRtl(sequence.length(), sequence);
      // The closing mark follows the same rule as the opening mark but uses getExitDirection, so
      // it depends on how the text ends.
      if (!rtlContext && (exitRtl || getExitDirection(sequence) == 1)) {
         exitMark = lrm;
      } else if (rtlContext && (!exitRtl || getExitDirection(sequence) == -1)) {
         exitMark = rlm;
      }
      builder.append(exitMark);
      return builder;
   }
}
