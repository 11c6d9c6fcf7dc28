/*
 * Supplies a MapAdapter for any class assignable to Map and null for every other class. A required
 * TypeClassMap and an optional KeyMapper are passed to each adapter, and these two fields also
 * decide the factory's equality and hash code.
 */
package unnamed;

import java.util.Map;

public class MapAdapterFactory implements ViewModelFactory {
    private final TypeClassMap typeClassMap;
    private final KeyMapper keyMapper;

    public MapAdapterFactory() {
        this(new TypeClassMap());
    }


    @Override
    public Codec create(final Class clazz, TypeInfo typeInfo) {
        // Subtypes match too, so HashMap.class gets a MapAdapter while List.class gets null.
        if (Map.class.isAssignableFrom(clazz)) {
            return new MapAdapter(typeInfo, typeClassMap, keyMapper);
        }
        return null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MapAdapterFactory that = (MapAdapterFactory) o;

        if (!typeClassMap.equals(that.typeClassMap)) {
            return false;
        }
        // Null-safe comparison: two factories that both have a null key mapper are equal in this
        // field.
        if (keyMapper != null ? !keyMapper.equals(that.keyMapper) : that.keyMapper != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = typeClassMap.hashCode();
        result = 31 * result + (keyMapper != null ? keyMapper.hashCode() : 0);
        return result;
    }

    public MapAdapterFactory(final TypeClassMap typeClassMap) {
        this(typeClassMap, null);
    }

    public MapAdapterFactory(final TypeClassMap typeClassMap, final KeyMapper keyMapper) {
        // The map is passed through Preconditions.notNull before being stored. keyMapper may stay
        // null, which is what the one-argument constructor passes.
        this.typeClassMap = (TypeClassMap) Preconditions.notNull("bsonTypeClassMap", typeClassMap);
        this.keyMapper = keyMapper;

    }
}
