/*
 * Final subclass of StaticHelperBase with a private constructor, so no code outside it can create
 * instances.
 */
package unnamed;

public final class NonInstantiable extends StaticHelperBase {
   private NonInstantiable() {
   }
}
