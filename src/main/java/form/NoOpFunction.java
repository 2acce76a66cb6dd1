/*
 * Thirty shared callback instances that do nothing and return Unit, told apart by kind. Kinds 1,
 * 2, 9, 11, 16, 17 and 24 are built with arity 2 and take two arguments; all other kinds have
 * arity 0 and take none. The two-argument form still casts and checks its arguments, so a wrong
 * type or a null argument throws even though nothing else happens.
 */
package form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared empty callbacks; arity 2 instances only check their arguments.
public final class NoOpFunction extends Lambda implements Function0, Function2 {
   /**
    * These are held as constants so callers share one instance per kind instead of creating a new
    * empty callback each time.
    */
   public static final NoOpFunction NO_OP_0;
   public static final NoOpFunction NO_OP_1;
   public static final NoOpFunction NO_OP_2;
   public static final NoOpFunction NO_OP_3;
   public static final NoOpFunction NO_OP_4;
   public static final NoOpFunction NO_OP_5;
   public static final NoOpFunction NO_OP_6;
   public static final NoOpFunction NO_OP_7;
   public static final NoOpFunction NO_OP_8;
   public static final NoOpFunction NO_OP_9;
   public static final NoOpFunction NO_OP_10;
   public static final NoOpFunction NO_OP_11;
   public static final NoOpFunction NO_OP_12;
   public static final NoOpFunction NO_OP_13;
   public static final NoOpFunction NO_OP_14;
   public static final NoOpFunction NO_OP_15;
   public static final NoOpFunction NO_OP_16;
   public static final NoOpFunction NO_OP_17;
   public static final NoOpFunction NO_OP_18;
   public static final NoOpFunction NO_OP_19;
   public static final NoOpFunction NO_OP_20;
   public static final NoOpFunction NO_OP_21;
   public static final NoOpFunction NO_OP_22;
   public static final NoOpFunction NO_OP_23;
   public static final NoOpFunction NO_OP_24;
   public static final NoOpFunction NO_OP_25;
   public static final NoOpFunction NO_OP_26;
   public static final NoOpFunction NO_OP_27;
   public static final NoOpFunction NO_OP_28;
   public static final NoOpFunction NO_OP_29;
   /**
    * Selects the branch in both invoke methods, and it always equals the number in the constant's
    * name.
    */
   public final int kind;

   static {
      NO_OP_0 = new NoOpFunction(0, 0);
      NO_OP_1 = new NoOpFunction(2, 1);
      NO_OP_2 = new NoOpFunction(2, 2);
      NO_OP_3 = new NoOpFunction(0, 3);
      NO_OP_4 = new NoOpFunction(0, 4);
      NO_OP_5 = new NoOpFunction(0, 5);
      NO_OP_6 = new NoOpFunction(0, 6);
      NO_OP_7 = new NoOpFunction(0, 7);
      NO_OP_8 = new NoOpFunction(0, 8);
      NO_OP_9 = new NoOpFunction(2, 9);
      NO_OP_10 = new NoOpFunction(0, 10);
      NO_OP_11 = new NoOpFunction(2, 11);
      NO_OP_12 = new NoOpFunction(0, 12);
      NO_OP_13 = new NoOpFunction(0, 13);
      NO_OP_14 = new NoOpFunction(0, 14);
      NO_OP_15 = new NoOpFunction(0, 15);
      NO_OP_16 = new NoOpFunction(2, 16);
      NO_OP_17 = new NoOpFunction(2, 17);
      NO_OP_18 = new NoOpFunction(0, 18);
      NO_OP_19 = new NoOpFunction(0, 19);
      NO_OP_20 = new NoOpFunction(0, 20);
      NO_OP_21 = new NoOpFunction(0, 21);
      NO_OP_22 = new NoOpFunction(0, 22);
      NO_OP_23 = new NoOpFunction(0, 23);
      NO_OP_24 = new NoOpFunction(2, 24);
      NO_OP_25 = new NoOpFunction(0, 25);
      NO_OP_26 = new NoOpFunction(0, 26);
      NO_OP_27 = new NoOpFunction(0, 27);
      NO_OP_28 = new NoOpFunction(0, 28);
      NO_OP_29 = new NoOpFunction(0, 29);
   }

   /**
    * arity is handed to Lambda and must agree with the invoke form that the kind is used with.
    */
   public NoOpFunction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 1: {
         // These casts throw ClassCastException if a caller passes other types.
         Section section = (Section)first;
         Image image = (Image)second;
         // Kind 1 requires both arguments to be non-null.
         Intrinsics.checkNotNullParameter(section, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(image, "<anonymous parameter 1>");
         return Unit.INSTANCE;
      }
      case 2: {
         // Here only the image is checked; the section is cast but may be null.
         Section section = (Section)first;
         Intrinsics.checkNotNullParameter((Image)second, "<anonymous parameter 1>");
         return Unit.INSTANCE;
      }
      case 9: {
         // The text must be non-null. The Boolean is unboxed, so a null flag throws
         // NullPointerException.
         String text = (String)first;
         ((Boolean)second).booleanValue();
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
         return Unit.INSTANCE;
      }
      // Kinds 11, 16 and 17 apply exactly the same rules as kind 9.
      case 11: {
         String text = (String)first;
         ((Boolean)second).booleanValue();
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
         return Unit.INSTANCE;
      }
      case 16: {
         String text = (String)first;
         ((Boolean)second).booleanValue();
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
         return Unit.INSTANCE;
      }
      case 17: {
         String text = (String)first;
         ((Boolean)second).booleanValue();
         Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
         return Unit.INSTANCE;
      }
      default: {
         // Reached by kind 24, and also by any arity-0 instance called with two arguments. In both
         // cases the caller must pass a non-null Card and a non-null Action2.
         Card card = (Card)first;
         Action2 action = (Action2)second;
         Intrinsics.checkNotNullParameter(card, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(action, "<anonymous parameter 1>");
         return Unit.INSTANCE;
      }
      }
   }

   @Override
   public Object invoke() {
      // Every kind returns Unit with no side effect, whether listed or not. Calling this on a
      // two-argument kind also just returns Unit.
      switch(this.kind) {
      case 0:
         return Unit.INSTANCE;
      case 3:
         return Unit.INSTANCE;
      case 4:
         return Unit.INSTANCE;
      case 5:
         return Unit.INSTANCE;
      case 6:
         return Unit.INSTANCE;
      case 7:
         return Unit.INSTANCE;
      case 8:
         return Unit.INSTANCE;
      case 10:
         return Unit.INSTANCE;
      case 12:
         return Unit.INSTANCE;
      case 13:
         return Unit.INSTANCE;
      case 14:
         return Unit.INSTANCE;
      case 15:
         return Unit.INSTANCE;
      case 18:
         return Unit.INSTANCE;
      case 19:
         return Unit.INSTANCE;
      case 20:
         return Unit.INSTANCE;
      case 21:
         return Unit.INSTANCE;
      case 22:
         return Unit.INSTANCE;
      case 23:
         return Unit.INSTANCE;
      case 25:
         return Unit.INSTANCE;
      case 26:
         return Unit.INSTANCE;
      case 27:
         return Unit.INSTANCE;
      case 28:
         return Unit.INSTANCE;
      default:
         return Unit.INSTANCE;
      }
   }
}
