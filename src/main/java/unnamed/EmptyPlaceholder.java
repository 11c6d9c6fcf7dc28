/*
 * Package-private subclass of BaseEmptyHolder that adds only a public no-argument constructor.
 */
package unnamed;

class EmptyPlaceholder extends BaseEmptyHolder {
   public EmptyPlaceholder() {
   }
}
