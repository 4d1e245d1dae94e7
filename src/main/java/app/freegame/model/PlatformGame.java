/*
 * Holds one game entry from a game list as Gson decodes it. It is a lighter record than the detail
 * one, with a profile URL in place of requirements and screenshots. Every field starts as an empty
 * string, and equals, hashCode and toString cover all eleven fields in declaration order.
 */
package app.freegame.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformGame {
   @SerializedName("id")
   public String id;
   @SerializedName("title")
   public String title;
   @SerializedName("thumbnail")
   public String thumbnail;
   @SerializedName("short_description")
   public String shortDescription;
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
   @SerializedName("release_date")
   public String releaseDate;
   @SerializedName("freetogame_profile_url")
   public String profileUrl;

   /**
    * Gson uses a no-argument constructor when one exists, so keys absent from the JSON keep the
    * empty string instead of null.
    */
   public PlatformGame() {
      this.id = "";
      this.title = "";
      this.thumbnail = "";
      this.shortDescription = "";
      this.gameUrl = "";
      this.genre = "";
      this.platform = "";
      this.publisher = "";
      this.developer = "";
      this.releaseDate = "";
      this.profileUrl = "";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformGame)) {
         return false;
      } else {
         PlatformGame that = (PlatformGame)other;
         // The fields are public and can still be set to null, so each pair is compared
         // null-safely with areEqual, starting at id; the first mismatch returns false.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortDescription, that.shortDescription)) {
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
         } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.profileUrl, that.profileUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      String value = this.id;
      // tail holds profileUrl's hash and stays 0 when that field is null.
      int tail = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      // Same scheme as the other records: result = (result + fieldHash) * 31 for each field but
      // the last, with int overflow wrapping silently.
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
      value = this.shortDescription;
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

      result = (result + fieldHash) * 31;
      value = this.releaseDate;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      value = this.profileUrl;
      if (value != null) {
         tail = value.hashCode();
      }

      // Example: a fresh instance has every field equal to the empty string, whose hash is 0, so
      // the result is 0. Setting only profileUrl to "a" gives 97, because the last field is added
      // without being multiplied.
      return result + tail;
   }

   @Override
   public String toString() {
      // Prints fields in declaration order; a null field shows as the text null.
      return "PlatformGame(id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", shortDescription=" + this.shortDescription + ", gameUrl=" + this.gameUrl + ", genre=" + this.genre + ", platform=" + this.platform + ", publisher=" + this.publisher + ", developer=" + this.developer + ", releaseDate=" + this.releaseDate + ", profileUrl=" + this.profileUrl + ")";
   }
}
