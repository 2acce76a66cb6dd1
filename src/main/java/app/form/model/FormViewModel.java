/*
 * An immutable wrapper around a list of form fields whose equality, hash and string form are those
 * of the list itself.
 */
package app.form.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class FormViewModel implements Serializable {
   public final ArrayList fields;

    public FormViewModel(ArrayList fields) {
        this.fields = fields;
    }

   /**
    * Delegates to ArrayList.equals, so two models match only when their lists hold equal elements
    * in the same order. fields must be non-null here and in hashCode.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof FormViewModel)) {
            return false;
         }

         FormViewModel model = (FormViewModel)other;
         if(!this.fields.equals(model.fields)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.fields.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FormViewModel(fields=");
      builder.append(this.fields);
      builder.append(")");
      return builder.toString();
   }
}
