/*
 * Static clamping and range helpers for int and long values.
 */
package unnamed;

class RangesKt extends RangesBase {

    public RangesKt() {

    }

    /**
     * Returns the larger of the value and the bound: (-5, 0) gives 0, and (7, 0) gives 7.
     */
    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue)
    {
        return $this$coerceAtLeast < minimumValue ? minimumValue : $this$coerceAtLeast;
    }

    public static long coerceAtLeast(long $this$coerceAtLeast, long minimumValue) {
        return $this$coerceAtLeast < minimumValue ? minimumValue : $this$coerceAtLeast;
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return $this$coerceAtMost > maximumValue ? maximumValue : $this$coerceAtMost;
    }

    /**
     * Produces the closed range from the start to to - 1, so until(0, 3) covers 0..2. When to is
     * Integer.MIN_VALUE, to - 1 would overflow, so the empty range is returned instead.
     */
    public static ClosedIntRange until(int $this$until, int to) {
        return to <= Integer.MIN_VALUE ? ClosedIntRange.Companion.getEmpty() : new ClosedIntRange($this$until, to - 1);
    }

    /**
     * Passes step -1 so that the progression counts down toward to.
     */
    public static StepProgression downTo(int $this$downTo, int to) {
        return StepProgression.Companion.fromClosedRange($this$downTo, to, -1);
    }

    public static long coerceAtMost(long $this$coerceAtMost, long maximumValue) {
        return $this$coerceAtMost > maximumValue ? maximumValue : $this$coerceAtMost;
    }

    /**
     * Rejects a minimum above the maximum even when the value would fit. Otherwise it clamps, so
     * (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
     */
    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if ($this$coerceIn < minimumValue) {
            return minimumValue;
        } else {
            return $this$coerceIn > maximumValue ? maximumValue : $this$coerceIn;
        }
    }

    public static long coerceIn(long $this$coerceIn, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if ($this$coerceIn < minimumValue) {
            return minimumValue;
        } else {
            return $this$coerceIn > maximumValue ? maximumValue : $this$coerceIn;
        }
    }
}
