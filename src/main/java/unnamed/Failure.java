/*
 * Serializable wrapper that holds a thrown exception as a value, with equality and hashing
 * delegated to the wrapped Throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      // Throwable keeps identity equality, so two failures are usually equal only when they wrap
      // the same exception instance.
      if (other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failure(");
      builder.append(this.exception);
      builder.append(')');
      return builder.toString();
   }
}
