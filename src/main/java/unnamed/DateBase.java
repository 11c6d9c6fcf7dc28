/*
 * Subtracts by negating the amount; adjusters and amounts are handed this object to act on.
 */
package unnamed;

public abstract class DateBase extends Xe implements CJ {
    @Override // unnamed.CJ
    public CJ i(long amount, KJ unit) {
        // Negating Long.MIN_VALUE overflows, so it is applied as MAX_VALUE and then 1.
        if (amount == Long.MIN_VALUE) {
            return k(Long.MAX_VALUE, unit).k(1L, unit);
        }
        return k(-amount, unit);
    }

    @Override // unnamed.CJ
    public CJ m(EJ adjuster) {
        return adjuster.j(this);
    }

    public CJ accept(GJ amount) {
        return amount.c(this);
    }
}
