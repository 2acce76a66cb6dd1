/*
 * An immutable value that describes a form field event: the field type, the field's name and an
 * optional Bundle of arguments. equals, hashCode and toString are all built from these three
 * fields.
 */
package app.form.model;

import android.os.Bundle;

import app.selratra.ru.selratra.domain.models.form_v2.Field;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FormEvent implements Serializable {
    public final Bundle args;
    public final String fieldName;
    public final Field.Type type;

    public FormEvent(Field.Type type, String fieldName, Bundle args) {
        this.type = type;
        this.fieldName = fieldName;
        this.args = args;
    }

   /**
    * type is compared with != (reference identity). fieldName and args go through the null-safe
    * Intrinsics.areEqual, so two nulls match.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof FormEvent)) {
            return false;
         }

         FormEvent event = (FormEvent)other;
         if(this.type != event.type) {
            return false;
         }

         if(!Intrinsics.areEqual(this.fieldName, event.fieldName)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.args, event.args)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Each null field adds 0, and the three hashes are combined with multiplier 31. For example,
    * type hash 1, name hash 2 and args hash 3 give (1*31+2)*31+3 = 1026.
    */
   public int hashCode() {
      int argsHash = 0;
      Field.Type type = this.type;
      int typeHash;
      if(type != null) {
         typeHash = type.hashCode();
      } else {
         typeHash = 0;
      }

      String fieldName = this.fieldName;
      int fieldNameHash;
      if(fieldName != null) {
         fieldNameHash = fieldName.hashCode();
      } else {
         fieldNameHash = 0;
      }

      Bundle args = this.args;
      if(args != null) {
         argsHash = args.hashCode();
      }

      return (typeHash * 31 + fieldNameHash) * 31 + argsHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FormActionViewModel(type=");
      builder.append(this.type);
      builder.append(", fieldName=");
      builder.append(this.fieldName);
      builder.append(", args=");
      builder.append(this.args);
      builder.append(")");
      return builder.toString();
   }
}
