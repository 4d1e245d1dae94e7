/*
 * A Gson-mapped screenshot with a numeric id and an image string, read from the JSON keys "id" and
 * "image". Equality and hashing both use these two fields.
 */
package app.freegame.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenShot {
   @SerializedName("id")
   public Number id;
   @SerializedName("image")
   public String image;

   /**
    * These defaults stay in place when the JSON leaves out a key and Gson builds the object
    * through this constructor.
    */
   public ScreenShot() {
      this.id = 0;
      this.image = "";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenShot)) {
         return false;
      } else {
         ScreenShot that = (ScreenShot)other;
         // Number equality goes through equals, so the same value held in different boxed types,
         // such as Integer 1 and Long 1, does not match.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.image, that.image);
         }
      }
   }

   @Override
   public int hashCode() {
      int tail = 0;
      Number value = this.id;
      int idHash;
      if (value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      // Follows the usual 31-multiplier pattern, for example id 2 and a null image give 2*31+0 =
      // 62.
      int result = idHash * 31;
      String imageValue = this.image;
      if (imageValue != null) {
         tail = imageValue.hashCode();
      }

      return result + tail;
   }

   @Override
   public String toString() {
      return "ScreenShot(id=" + this.id + ", image=" + this.image + ")";
   }
}
