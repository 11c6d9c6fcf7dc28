/*
 * Holds a reflected Type with its raw class and a cached hash code, and compares tokens by type. A
 * token either captures the type argument of a subclass's generic superclass or wraps a Type
 * passed in directly.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken {
    final int hash;
    final Class rawType;
    final Type type;

    /**
     * For use by a subclass declared with a type argument on its superclass; that argument becomes
     * the token's type.
     */
    protected TypeToken() {
        Type captureSuperclassType = captureSuperclassType(getClass());
        this.type = captureSuperclassType;
        this.rawType = $Gson$Types.k(captureSuperclassType);
        this.hash = captureSuperclassType.hashCode();
    }

    /**
     * Rejects a null type through Preconditions, then stores the result of $Gson$Types.b and
     * derives the raw class and hash from it.
     */
    TypeToken(Type type) {
        Type b = $Gson$Types.b((Type) Preconditions.checkNotNull(type));
        this.type = b;
        this.rawType = $Gson$Types.k(b);
        this.hash = b.hashCode();
    }

    public static TypeToken fromClass(Class cls) {
        return new TypeToken(cls);
    }

    public static TypeToken fromType(Type type) {
        return new TypeToken(type);
    }

    /**
     * Uses the first type argument of the direct generic superclass; a superclass given as a plain
     * Class, with no arguments, throws RuntimeException.
     */
    static Type captureSuperclassType(Class cls) {
        Type genericSuperclass = cls.getGenericSuperclass();
        if (!(genericSuperclass instanceof Class)) {
            return $Gson$Types.b(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public final Class getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    /**
     * Equality is decided by $Gson$Types.f on the two stored types, while hashCode returns the
     * hash cached at construction.
     */
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && $Gson$Types.f(this.type, ((TypeToken) o).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.u(this.type);
    }
}
