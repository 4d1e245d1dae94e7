/*
 * A two-case outcome type: Success wraps a data value and Error wraps an Exception. Each case has
 * value equality on its single field, compared with Intrinsics.areEqual so that two nulls count as
 * equal, and hashes that field with null giving 0. Each nested case overrides toString with a
 * parenthesised form, so the base bracketed toString runs only for some other subclass, and for
 * that it throws NoWhenBranchMatchedException.
 */
package app.freegame.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
   public Result() {
   }

   /**
    * Both nested cases call this through super(null); the marker argument is ignored.
    */
   public Result(DefaultConstructorMarker marker) {
   }

   @Override
   public String toString() {
      String text;
      if (this instanceof Success) {
         text = "Success[data=" + ((Success<?>)this).data + ']';
      } else {
         // Any subclass other than the two nested cases ends up here.
         if (!(this instanceof Error)) {
            throw new NoWhenBranchMatchedException();
         }

         text = "Error[exception=" + ((Error)this).exception + ']';
      }

      return text;
   }

   public static final class Error<T> extends Result<T> {
      public final Exception exception;

      public Error(Exception exception) {
         super(null);
         this.exception = exception;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result.Error)) {
            return false;
         } else {
            Result.Error that = (Result.Error)other;
            // Errors are equal only when their exceptions are equal by equals, or both null.
            if (!Intrinsics.areEqual(this.exception, that.exception)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         Exception value = this.exception;
         // A null exception hashes to 0, which agrees with equals treating two null exceptions as
         // equal.
         return value != null ? value.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "Error(exception=" + this.exception + ")";
      }
   }

   public static final class Success<T> extends Result<T> {
      public final T data;

      public Success(T data) {
         super(null);
         this.data = data;
      }

      @Override
      public String toString() {
         return "Success(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         T value = this.data;
         return value != null ? value.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result.Success)) {
            return false;
         } else {
            Result.Success<?> that = (Result.Success<?>)other;
            // The data is compared with equals, so two Success values holding equal data are equal
            // whatever their type argument.
            if (!Intrinsics.areEqual(this.data, that.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
