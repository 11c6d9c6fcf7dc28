/*
 * TypeEvaluator that blends two matrices entry by entry, linearly by the fraction t.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Matrix evaluate(float t, Matrix startValue, Matrix endValue) {
        startValue.getValues(this.startValues);
        endValue.getValues(this.endValues);
        // The nine values are interpolated into endValues, reusing the arrays; for t 0.5, an entry
        // going from 2 to 4 becomes 3. The same result Matrix is returned on every call, so a
        // caller that keeps it sees it change on the next evaluate.
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            float f = this.startValues[i];
            fArr[i] = f + ((fArr[i] - f) * t);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
