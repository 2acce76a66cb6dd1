/*
 * Shared DirectionHeuristic instances. Two are built with no algorithm and the flag false or true,
 * and two locale variants share DirectionAlgorithm.INSTANCE with the same pair of flags.
 */
package app.text;

import bidi.DirectionHeuristic;

public abstract class TextDirectionHeuristics
{
   public static final DirectionHeuristic ltrHeuristic = new DirectionHeuristic(null, false);
   public static final DirectionHeuristic rtlHeuristic = new DirectionHeuristic(null, true);
   public static final DirectionHeuristic localeLtrHeuristic;
   public static final DirectionHeuristic localeRtlHeuristic;

   static {
      DirectionAlgorithm algorithm;
      localeLtrHeuristic = new DirectionHeuristic(algorithm = DirectionAlgorithm.INSTANCE, false);
      localeRtlHeuristic = new DirectionHeuristic(algorithm, true);
   }
}
