/*
 * Matches when any held predicate matches, stopping at the first hit; an empty collection never
 * matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class OrPredicate implements FilterPredicate {

	private final Collection predicates;

	public OrPredicate(Collection array) {
		// The collection is copied into a new ArrayList, so later changes to the caller's
		// collection are not seen here.
		this.predicates = new ArrayList(array);
	}

	public OrPredicate(FilterPredicate... predicates) {
		this(Arrays.asList(predicates));
	}

	@Override
	public boolean matches(FilterContext filterEvalParams){
		for (final FilterPredicate predicate : (Collection<FilterPredicate>) this.predicates) {
			if (predicate.matches(filterEvalParams)){
				return true;
			}
		}
		return false;
	}
}
