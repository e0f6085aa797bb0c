/*
 * Three shared AnimSpec constants, each built from a different byte code.
 */
package unnamed;

public final class SpringSpecs {
   public static final AnimSpec slow = new AnimSpec((byte)3);
   public static final AnimSpec fast = new AnimSpec((byte)5);
   public static final AnimSpec medium = new AnimSpec((byte)4);
}
