/*
 * Holds the five requirement strings of a game as Gson decodes them. It gives value-based equals,
 * hashCode and toString over those fields in declaration order, and the full game record builds
 * its own equality, hash and text on these.
 */
package app.freegame.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SystemRequirements {
   @SerializedName("os")
   public String os;
   @SerializedName("processor")
   public String processor;
   @SerializedName("memory")
   public String memory;
   @SerializedName("graphics")
   public String graphics;
   @SerializedName("storage")
   public String storage;

   /**
    * Defaults each field to the empty string, so keys missing from the JSON do not leave nulls.
    */
   public SystemRequirements() {
      this.os = "";
      this.processor = "";
      this.memory = "";
      this.graphics = "";
      this.storage = "";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SystemRequirements)) {
         return false;
      } else {
         SystemRequirements that = (SystemRequirements)other;
         // Compares null-safely in declaration order and stops at the first mismatch.
         if (!Intrinsics.areEqual(this.os, that.os)) {
            return false;
         } else if (!Intrinsics.areEqual(this.processor, that.processor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memory, that.memory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.graphics, that.graphics)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.storage, that.storage);
         }
      }
   }

   @Override
   public int hashCode() {
      String value = this.os;
      int tail = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      // The first field's hash is multiplied by 31 once here and again after each later field
      // except storage.
      result *= 31;
      value = this.processor;
      int fieldHash;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.memory;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.graphics;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.storage;
      if (value != null) {
         tail = value.hashCode();
      }

      // Example: with os = "a" (hash 97) and the other four fields empty (hash 0), the total is 97
      // multiplied by 31 four times: 97 * 923521 = 89581537.
      return result + tail;
   }

   @Override
   public String toString() {
      // Null fields print as the text null; the result is embedded verbatim in the full game
      // record's toString.
      return "SystemRequirements(os=" + this.os + ", processor=" + this.processor + ", memory=" + this.memory + ", graphics=" + this.graphics + ", storage=" + this.storage + ")";
   }
}
