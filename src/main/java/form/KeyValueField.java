/*
 * A single form field record. type and key are required, while value, hint and description may be
 * null, and require is a flag. equals and hashCode cover all six fields, so two records with the
 * same contents match in sets and maps.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class KeyValueField {
   public final String type;
   public final String key;
   public final String value;
   public final String hint;
   public final boolean require;
   public final String description;

   /**
    * Note the argument order: description comes before require here, unlike the field order.
    */
   public KeyValueField(String type, String key, String value, String hint, String description, boolean require) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(key, "key");
      this.type = type;
      this.key = key;
      this.value = value;
      this.hint = hint;
      this.require = require;
      this.description = description;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof KeyValueField)) {
         return false;
      } else {
         KeyValueField other = (KeyValueField)obj;
         if(!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if(!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         } else if(!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hint, other.hint)) {
            return false;
         } else if(this.require != other.require) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, other.description)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each later field is folded in as (result + fieldHash) × 31, and a null field counts as 0.
      int result = g0.w_2.a(this.type.hashCode() * 31, 31, this.key);
      String value = this.value;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      String hint = this.hint;
      result = (result + (hint == null ? 0 : hint.hashCode())) * 31;
      // require counts as 1 when true and 0 when false, added before the next multiply.
      result = (result + (this.require ? 1 : 0)) * 31;
      String description = this.description;
      // description is added last with no multiply, which ends the chain.
      return result + (description != null ? description.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The label reads KeyValue rather than KeyValueField, so log output shows that prefix.
      StringBuilder builder = new StringBuilder("KeyValue(type=");
      builder.append(this.type).append(", ");
      builder.append("key=").append(this.key).append(", ");
      builder.append("value=").append(this.value).append(", ");
      builder.append("hint=").append(this.hint).append(", ");
      builder.append("require=").append(this.require).append(", ");
      builder.append("description=");
      return ViewInflater.appendField(builder, this.description, ')');
   }
}
