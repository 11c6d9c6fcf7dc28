/*
 * Declares one factory method that builds a Codec from a class and its TypeInfo.
 */
package unnamed;

public interface ViewModelFactory {
    Codec create(Class cls, TypeInfo typeInfo);
}
