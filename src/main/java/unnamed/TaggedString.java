/*
 * Wraps one string; toString encloses it in angle brackets, such as <abc>.
 */
package unnamed;

public final class TaggedString {
	public final String value;

	public TaggedString(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "<" + this.value + ">";
	}
}
