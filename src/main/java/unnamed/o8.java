/*
 * Range with a Comparable start and an inclusive end. Helper a() checks start ≤ value ≤ end, so
 * start 3 and end 5 hold 5 but not 6. b() is true when start exceeds end.
 */
package unnamed;

public interface o8 {

    static abstract class a {
        public static boolean a(o8 $this, Comparable value) {
            Bq.e(value, "value");
            return value.compareTo($this.getStart()) >= 0 && value.compareTo($this.getEndInclusive()) <= 0;
        }

        public static boolean b(o8 $this) {
            return $this.getStart().compareTo($this.getEndInclusive()) > 0;
        }
    }

    Comparable getEndInclusive();

    Comparable getStart();
}
