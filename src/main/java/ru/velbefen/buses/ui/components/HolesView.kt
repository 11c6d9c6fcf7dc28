/*
 * Draws a single row of hole bitmaps along the top edge of the view, scaled from the holes
 * drawable. onDraw passes the width and height rounded down to even numbers. computeHoles then
 * returns, for each hole, its vertical span paired with its horizontal span, and drawHoles turns
 * each pair into a rectangle for drawBitmap.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import ru.velbefen.buses.R

class HolesView(context: Context, set: AttributeSet?) : View(context, set) {

    private val holeSize = 25

    private var paint = Paint()
    private var rect = Rect()
    private val drawable: Drawable? = ContextCompat.getDrawable(getContext(), R.drawable.holes)
    /**
     * If the conversion throws, runCatching turns the failure into null, and then nothing is
     * drawn.
     */
    private val bitmap: Bitmap? = runCatching { drawable?.toBitmapOrNull() }.getOrNull()

    private fun getViewHeight() = height - (height % 2)

    private fun getViewWidth() = width - (width % 2)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.reset()

        drawHoles(canvas, getViewWidth(), getViewHeight())
    }

    private fun drawHoles(canvas: Canvas?, width: Int, height: Int) {
        drawable?.let {
            bitmap?.let {
                // Each hole is at most 25 px wide. Its height keeps the drawable's aspect ratio: a
                // 20×10 drawable gives 25×12.
                val computedHeight = Math.min(holeSize, height)

                val size = computeHoles(width, height, computedHeight, drawable.intrinsicHeight * computedHeight / drawable.intrinsicWidth)

                size.forEach {
                    // Each entry is ((top, bottom), (left, right)), so it is reordered here into
                    // Rect's left, top, right, bottom.
                    rect.set(it.second.first, it.first.first, it.second.second, it.first.second)
                    canvas?.drawBitmap(bitmap, null, rect, paint)
                }
            }
        }
    }

    private fun computeHoles(width: Int, height: Int, holeWidth: Int, holeHeight: Int) : List<Pair<Pair<Int,  Int>, Pair<Int, Int>>> {
        val linesCount = height / holeHeight
        val linesCountTopAndBottomRemainder = height % holeHeight

        val linesDirtyPadding = 12

        // Each hole reserves four times its width. For example, width 300 with 25 px holes gives 3
        // gaps and so 4 holes.
        val holesOnLineCount = width / (holeWidth * 4)
        // Narrower than four holes: no gap fits between two holes, so none are drawn.
        if (holesOnLineCount == 0) return emptyList()

        val holesOnLineCountFinal = holesOnLineCount + 1

        // Continuing the example, 300 − (4×25 + 12) = 188 px is left for the gaps, giving
        // middleSpace 62 with remainder 2.
        val usefulScreenWidth = width - (holesOnLineCountFinal * holeWidth + linesDirtyPadding)

        val points = arrayListOf<Pair<Pair<Int,  Int>, Pair<Int, Int>>>()

        val middleSpace = usefulScreenWidth / holesOnLineCount
        val bottomMiddleSpaceRemainder = usefulScreenWidth % middleSpace

        val yStartTop = 0

        var hXStart = linesDirtyPadding
        var hXEnd = hXStart + holeWidth

        for (i in 0 until holesOnLineCountFinal) {

            // The remainder is spread across the row: for the four holes the offsets are 0, 0, 1
            // and 1. The holes' left edges are therefore 12, 99, 187 and 274.
            val bottomSpaceOffset = (bottomMiddleSpaceRemainder * i) / holesOnLineCountFinal

            val hXStart1 = hXStart + bottomSpaceOffset
            val hXEnd1 = hXEnd + bottomSpaceOffset

            points.add(Pair(Pair(yStartTop, holeHeight), Pair(hXStart1, hXEnd1)))

            // This steps from the unshifted end, so the offsets never add up from one hole to the
            // next.
            hXStart = hXEnd + middleSpace
            hXEnd = hXStart + holeWidth
        }

        return points
    }
}
