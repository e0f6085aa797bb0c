/*
 * Declares one composition-local key, LocalAutofillTree, built once from a ClientFactory of kind
 * 4.
 */
package unnamed;

public abstract class AutofillLocals {
   public static final ComposeLocalKey LocalAutofillTree;

   static {
      ClientFactory factory = new ClientFactory((byte) 4);
      LocalAutofillTree = new ComposeLocalKey(factory, (byte) 0);
   }
}
