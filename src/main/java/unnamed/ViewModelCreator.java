/*
 * Single-method factory that produces a ModelResult from a context and a spec.
 */
package unnamed;

/** @noinspection ALL*/
public interface ViewModelCreator {

    ModelResult create(ModelContext context, ModelSpec spec);
}
