/*
 * Stateless, empty implementation of io.realm.internal.d.b with only a no-argument constructor.
 */
package unnamed;

public final class RealmSchemaMarker implements io.realm.internal.d.b
{

    public RealmSchemaMarker()
    {
    }
}
