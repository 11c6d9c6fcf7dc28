/*
 * Declares an empty package-private abstract base that only same-package classes can extend.
 */
package unnamed;

abstract class AbstractPlaceholder {
	AbstractPlaceholder() {
	}

}
