/*
 * Interface extending Jk that redeclares collect(Kk, ib) returning Object.
 */
package unnamed;

public interface ValueCollector extends Jk {

    @Override
    Object collect(Kk collector, ib continuation);
}
