/*
 * Finds the last value a stepped progression from start toward end actually reaches, for int and
 * long, using a modulo that returns a value in [0, modulus) for a positive modulus.
 */
package unnamed;

public abstract class ProgressionMath {
   private static final int differenceModulo(int first, int second, int modulus) {
      // Reducing each operand first keeps the subtraction within (-modulus, modulus), so it cannot
      // overflow before the final mod.
      return mod(mod(first, modulus) - mod(second, modulus), modulus);
   }

   private static final long differenceModuloLong(long first, long second, long modulus) {
      return modLong(modLong(first, modulus) - modLong(second, modulus), modulus);
   }

   /**
    * For a positive step, end drops by how far it overshoots the grid of start plus multiples of
    * step, e.g. start 0, end 10, step 3: differenceModulo(10, 0, 3) is 1, so the result is 9. A
    * negative step moves end up instead, e.g. start 10, end 0, step -3 gives 1. An empty or
    * single-value range returns end unchanged, and a zero step throws.
    */
   public static final int getProgressionLastElement(int start, int end, int step) {
      if (step > 0) {
         if (start >= end) {
            return end;
         } else {
            end -= differenceModulo(end, start, step);
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start <= end) {
            return end;
         } else {
            end += differenceModulo(start, end, -step);
         }
      }

      return end;
   }

   /**
    * Same rules as the int version, on longs.
    */
   public static final long getProgressionLastElementLong(long start, long end, long step) {
      if (step > 0L) {
         if (start >= end) {
            return end;
         } else {
            end -= differenceModuloLong(end, start, step);
         }
      } else {
         if (step >= 0L) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start <= end) {
            return end;
         } else {
            end += differenceModuloLong(start, end, -step);
         }
      }

      return end;
   }

   /**
    * Java % keeps the sign of the dividend, so a negative remainder is shifted up, e.g. -7 % 3 is
    * -1, giving 2.
    */
   private static final int mod(int value, int modulus) {
      value %= modulus;
      if (value >= 0) {
         modulus = value;
      } else {
         modulus = value + modulus;
      }

      return modulus;
   }

   private static final long modLong(long value, long modulus) {
      value %= modulus;
      if (value >= 0L) {
         modulus = value;
      } else {
         modulus = value + modulus;
      }

      return modulus;
   }
}
