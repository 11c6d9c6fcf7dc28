/*
 * An Observer that also maps one object to another through invoke.
 */
package unnamed;

public interface ObjectTransformer extends Observer {

    Object invoke(Object object);
}
