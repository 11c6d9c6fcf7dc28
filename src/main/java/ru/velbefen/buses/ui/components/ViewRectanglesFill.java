/*
 * Draws a sparse grid of small filled squares in a theme colour across the whole view, recomputed
 * on every onDraw. The view size is first rounded down to even numbers. Cells are then laid out in
 * rows and columns of cellSize pixels, with partial rows and columns rounded up. Only every fourth
 * cell in every other row is painted, shifted sideways on alternate painted rows.
 */
package ru.velbefen.buses.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ContextExtensionsKt;
import ru.velbefen.buses.R;

public final class ViewRectanglesFill extends View {
    private int cellSize = 3;
    private Paint paint = new Paint();
    private Rect rect = new Rect();

    public ViewRectanglesFill(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawPattern(Canvas canvas, int width, int height) {
        // Passing cellSize as spacing makes rows touch with no gap between them.
        drawRectangles(canvas, width, height, cellSize, cellSize);
    }

    // Fills every fourth cell of every other row, shifting each filled row horizontally
    private void drawRectangles(
            Canvas canvas,
            int width,
            int height,
            int cellSize,
            int spacing
    ) {
        int color = ContextExtensionsKt.resolveThemeInt(getContext(), R.attr.themeSupportedRectanglesColor);
        // Half the leftover height becomes the top offset, centring the rows; height 10 with cell
        // 3 gives 10 % 3 / 2 = 0.
        int y = height % cellSize / 2;
        int rows = (height - y) / spacing;
        // A partial row still gets drawn: (10 - 0) / 3 = 3 rows with remainder 1, so 4 rows.
        if ((height - y) % spacing != 0) {
            rows++;
        }
        int columns = width / cellSize;
        if (width % cellSize != 0) {
            columns++;
        }
        // From here y is the bottom edge of the current row, and startY is its top.
        y += spacing;
        for (int row = 0; row < rows; row++) {
            int startY = y - spacing;
            int x = 0;
            for (int column = 0; column < columns; column++) {
                // row % 4 is only 0 or 2 here, so painted rows alternate between no shift and a
                // shift of two cells; with width 20 and cell 3, row 0 paints x 0 to 3 and 12 to 15
                // at y 0 to 3, and row 2 paints x 6 to 9 and 18 to 21 at y 6 to 9.
                if (column % 4 == 0 && row % 2 == 0) {
                    rect.set(row % 4 * cellSize + x, startY, row % 4 * cellSize + x + cellSize, y);
                    paint.setColor(color);
                    // The rect and colour are still set when the canvas is null, but nothing is
                    // drawn.
                    if (canvas != null) {
                        canvas.drawRect(rect, paint);
                    }
                }
                x += cellSize;
            }
            y += spacing;
        }
    }

    private int getViewHeight() {
        // Rounds the height down to an even number, so 11 becomes 10.
        return getHeight() - getHeight() % 2;
    }

    private int getViewWidth() {
        return getWidth() - getWidth() % 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any paint state left from the last draw; the colour is set again for every cell.
        this.paint.reset();
        drawPattern(canvas, getViewWidth(), getViewHeight());
    }


}
