/*
 * Script number value wrapping a Double, with script-style truthiness, string conversion and a
 * single callable method, toString; a null input becomes NaN.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ScriptValue {
  private final Double value;

  public NumberValue(final Double d) {
    if (d == null) {
      this.value = Double.NaN;
    } else {
      this.value = d;
    }
  }

  @Override
  public final ScriptValue copy() {
    return new NumberValue(value);
  }

  @Override
  public final Boolean asBoolean() {
    // NaN and both zeros are false; every other value, infinities included, is true.
    return !value.isNaN() && value != 0;
  }

  @Override
  public final Double asNumber() {
    return value;
  }

  @Override
  public final String asString() {
    if (value.isNaN()) {
      return "NaN";
    }

    if (value.isInfinite()) {
      return (value > 0) ? "Infinity" : "-Infinity";
    }

    final BigDecimal normalizedDouble;
    final BigDecimal bigDecimal = BigDecimal.valueOf(value);
    // Zero, including -0.0, is replaced by an unscaled 0, so its precision is 1 and it prints as
    // 0.
    if (bigDecimal.signum() == 0) {
      normalizedDouble = new BigDecimal(BigInteger.ZERO, 0);
    } else {
      normalizedDouble = bigDecimal.stripTrailingZeros();
    }

    DecimalFormat decimalFormat = new DecimalFormat("0E0");
    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    // One fraction digit for each significant digit after the first keeps every digit. For
    // example, 1234.5 has precision 5, formats as 1.2345E3, and exponent 3 sends it to
    // toPlainString, giving 1234.5.
    decimalFormat.setMinimumFractionDigits(normalizedDouble.precision() - 1);

    String normalizedDoubleString = decimalFormat.format(normalizedDouble);
    int ind = normalizedDoubleString.indexOf("E");
    if (ind > 0) {
      int exponentValue = Integer.parseInt(normalizedDoubleString.substring(ind + 1));
      // Exponents from -6 to 20 print in plain notation. Outside that range, 1e21 stays scientific
      // as 1e+21 and 1e-7 as 1e-7.
      if ((exponentValue < 0 && exponentValue > -7) || (exponentValue >= 0 && exponentValue < 21)) {
        return normalizedDouble.toPlainString();
      }
      normalizedDoubleString = normalizedDoubleString.replace("E-", "e-").replace("E", "e+");
    }
    return normalizedDoubleString;
  }

  @Override
  public final Iterator iterator() {
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NumberValue)) {
      return false;
    }
    final NumberValue other = (NumberValue) obj;
    // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, in step with
    // hashCode.
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final ScriptValue invoke(final String s, final EvaluationContext evaluationContext,
      final List list) {
    // Any other name throws; for example, the value 5 with name foo gives "5.foo is not a
    // function."
    if ("toString".equals(s)) {
      return new StringValue(asString());
    }
    throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), s));
  }

  @Override
  public final String toString() {
    return asString();
  }
}
