/*
 * Lets touches inside a dialog's content area pass through and forwards other touches to the
 * dialog as an altered copy of the event. The content rectangle is rebuilt on each touch from the
 * offsets captured at construction plus the current position and size of the view's
 * android.R.id.content child.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import ru.velbefen.buses.R;

public class OutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int contentLeft;
    private final int contentTop;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect contentRect) {
        this.dialog = dialog;
        this.contentLeft = contentRect.left;
        this.contentTop = contentRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent eventToInterecept) {
        View viewAndroidContent = view.findViewById(android.R.id.content);
        // For example, contentLeft 10, a content left of 5 and a width of 300 give a horizontal
        // range from 15 to 315.
        int oLeft = this.contentLeft + viewAndroidContent.getLeft();
        int oRight = oLeft + viewAndroidContent.getWidth();
        int oTop = this.contentTop + viewAndroidContent.getTop();
        int oBottom = oTop + viewAndroidContent.getHeight();

        RectF clientArea = new RectF(oLeft, oTop, oRight, oBottom);

        // Returning false leaves touches inside the content area to normal view handling.
        if(clientArea.contains(eventToInterecept.getX(), eventToInterecept.getY())) {
            return false;
        }

        // Only the copy is altered, and it is recycled after the dialog sees it, so the incoming
        // event stays as delivered.
        MotionEvent eventClone = MotionEvent.obtain(eventToInterecept);
        if(eventToInterecept.getAction() == 1) {
            eventClone.setAction(4);
        }

        if(Build.VERSION.SDK_INT < 28) {
            eventClone.setAction(0);
            // On API levels below 28 the copy is moved one pixel past the touch slop, above and
            // left of the origin; with a slop of 16 it lands at (-17, -17).
            eventClone.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }

        view.performClick();
        boolean handled = this.dialog.onTouchEvent(eventClone);
        eventClone.recycle();
        return handled;
    }
}
