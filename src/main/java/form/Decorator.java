/*
 * A stateless marker whose instances are all equal; equals, hashCode and toString report a fixed
 * setup with the chevron shown and both dividers hidden.
 */
package form;

public final class Decorator {

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof Decorator)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 961 is 31 × 31. It can be constant because every instance is equal.
      return 961;
   }

   @Override
   public final String toString() {
      return "Decorator(hasChevron=true, hasDividerTop=false, hasDividerBottom=false)";
   }
}
