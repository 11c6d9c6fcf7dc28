/*
 * Static helpers for null-tolerant equality, array-based hashing and building toString output; the
 * private constructor blocks instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {

  private ObjectHelper() {
    throw new AssertionError("Uninstantiable");
  }

  public static boolean equal(Object a, Object b) {
    // Two nulls compare equal; a null first argument against a non-null second is unequal without
    // calling equals.
    return a == b || (a != null && a.equals(b));
  }

  public static int hash(Object... objects) {
    // The hash depends on argument order, so (a, b) and (b, a) usually differ.
    return Arrays.hashCode(objects);
  }

  public static ToStringHelper toStringHelper(Object self) {
    return new ToStringHelper(self);
  }

  public static final class ToStringHelper {
    private final Object instance;
    private final List<String> values;

    ToStringHelper(Object instance) {
      Objects2.checkNotNull(instance);
      this.instance = instance;
      values = new ArrayList<>();
    }

    public ToStringHelper add(String name, Object value) {
      Objects2.checkNotNull(name);
      // A null value is kept and printed as "name=null"; only a null name is rejected.
      String s = name + "=" + value;
      values.add(s);
      return this;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder(100)
          .append(instance.getClass().getSimpleName())
          .append('{');

      int size = values.size();
      // Entries appear in the order added, comma-separated with no trailing separator: add("a",
      // 1).add("b", null) on a Foo prints "Foo{a=1, b=null}".
      for (int i = 0; i < size; i++) {
        builder
            .append(values.get(i))
            .append(i < size - 1 ? ", " : "");
      }
      return builder
          .append('}')
          .toString();
    }
  }
}
