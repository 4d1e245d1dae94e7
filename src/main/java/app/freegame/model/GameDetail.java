/*
 * Holds the full record of one game as Gson decodes it from JSON, with each field bound to the
 * snake_case key in its annotation, plus nested system requirements and a screenshot list. equals,
 * hashCode and toString give it value semantics over all fourteen fields in one fixed order.
 */
package app.freegame.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * No field has an initializer, so any key missing from the JSON leaves its field null, and every
 * method below guards for that.
 */
public final class GameDetail {
   @SerializedName("id")
   public String id;
   @SerializedName("title")
   public String title;
   @SerializedName("thumbnail")
   public String thumbnail;
   @SerializedName("status")
   public String status;
   @SerializedName("release_date")
   public String releaseDate;
   @SerializedName("short_description")
   public String shortDescription;
   @SerializedName("description")
   public String description;
   @SerializedName("game_url")
   public String gameUrl;
   @SerializedName("genre")
   public String genre;
   @SerializedName("platform")
   public String platform;
   @SerializedName("publisher")
   public String publisher;
   @SerializedName("developer")
   public String developer;
   @SerializedName("minimum_system_requirements")
   public SystemRequirements minimumSystemRequirements;
   @SerializedName("screenshots")
   public List<ScreenShot> screenshots;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameDetail)) {
         return false;
      } else {
         GameDetail that = (GameDetail)other;
         // areEqual treats two nulls as equal and a null against a value as unequal; otherwise it
         // delegates to equals. The first differing field ends the comparison.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortDescription, that.shortDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gameUrl, that.gameUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genre, that.genre)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publisher, that.publisher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.developer, that.developer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minimumSystemRequirements, that.minimumSystemRequirements)) {
            return false;
         } else {
            // The last field's result is returned directly instead of being tested.
            return Intrinsics.areEqual(this.screenshots, that.screenshots);
         }
      }
   }

   @Override
   public int hashCode() {
      // tail stays 0 unless screenshots is non-null, so a null list counts as 0, like every other
      // null field.
      int tail = 0;
      String value = this.id;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      // Each step computes result = (result + fieldHash) * 31. int arithmetic wraps silently on
      // overflow, which still gives a valid hash.
      result *= 31;
      value = this.title;
      int fieldHash;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.thumbnail;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.status;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.releaseDate;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.shortDescription;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.description;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.gameUrl;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.genre;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.platform;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.publisher;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.developer;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      // partial carries the running total so result can be reused for the requirements hash on the
      // next lines.
      int partial = (result + fieldHash) * 31;
      SystemRequirements requirements = this.minimumSystemRequirements;
      if (requirements != null) {
         result = requirements.hashCode();
      } else {
         result = 0;
      }

      // The running total has now been multiplied by 31 thirteen times, once after each field
      // except the last.
      result = (partial + result) * 31;
      List<ScreenShot> shots = this.screenshots;
      if (shots != null) {
         tail = shots.hashCode();
      }

      // Example: with every field null except screenshots, each product is 0 and the method
      // returns screenshots.hashCode(); with all fields null it returns 0. Records that equals
      // finds equal hash alike, because both walk the same fields.
      return result + tail;
   }

   @Override
   public String toString() {
      // Null fields print as the text null, and the nested requirements and screenshots use their
      // own toString.
      return "GameDetail(id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", status=" + this.status + ", releaseDate=" + this.releaseDate + ", shortDescription=" + this.shortDescription + ", description=" + this.description + ", gameUrl=" + this.gameUrl + ", genre=" + this.genre + ", platform=" + this.platform + ", publisher=" + this.publisher + ", developer=" + this.developer + ", minimumSystemRequirements=" + this.minimumSystemRequirements + ", screenshots=" + this.screenshots + ")";
   }
}
