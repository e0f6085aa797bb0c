/*
 * Represents a reference to a function: count returns its arity, and equality, hashing and
 * toString work from the name, signature, receiver and owner kept by CallableReference. When the
 * reflected form is needed, computeReflected runs and the reference stores itself as its own
 * reflected form, so toString falls back to a fixed description.
 */
package unnamed;

public class FunctionReferenceBase extends CallableReference implements Countable, KCallable, Function {
   /**
    * Stored as a byte, so arity must lie in -128..127 for count to return it unchanged; 200 would
    * come back as -56.
    */
   public final byte arity;

   public FunctionReferenceBase(int arity, Class ownerClass, String name, String signature, int flags) {
      this(arity, ReceiverMarker.NONE, ownerClass, name, signature, flags);
   }

   public FunctionReferenceBase(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
      // Only bit 0 of flags is used and is passed on as a boolean; flags 3 gives true.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      this.arity = (byte)arity;
   }

   @Override
   public final int count() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object other) {
      KCallable target = this;
      if (other != this) {
         if (other instanceof FunctionReferenceBase) {
            CallableReference reference = (FunctionReferenceBase)other;
            if (this.name.equals(reference.name) && this.signature.equals(reference.signature) && RuntimeHelpers.areEqual(this.receiver, reference.receiver) && this.owner().equals(reference.owner())) {
               return true;
            }

            return false;
         } else if (!(other instanceof KCallable)) {
            return false;
         } else {
            // Comparison against any other KCallable delegates to that object's equals, passing
            // this reference or the cached reflected value when one exists.
            KCallable reflected = this.reflected;
            if (reflected == null) {
               this.computeReflected();
               this.reflected = this;
            } else {
               target = reflected;
            }

            return other.equals(target);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      this.owner();
      return this.signature.hashCode() + StringFormat.hashWith(this.owner().hashCode() * 31, 31, this.name);
   }

   @Override
   public final String toString() {
      KCallable reflected = this.reflected;
      if (reflected == null) {
         this.computeReflected();
         this.reflected = this;
         reflected = this;
      }

      if (reflected != this) {
         return reflected.toString();
      } else {
         String name = this.name;
         if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
         } else {
            return StringFormat.concat3("function ", name, " (Kotlin reflection is not available)");
         }
      }
   }
}
