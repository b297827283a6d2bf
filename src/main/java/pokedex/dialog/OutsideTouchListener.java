/*
 * Forwards touches that land outside a dialog's content view to the dialog, so its outside-touch
 * handling runs. The content bounds are the content view's box shifted by the frame offset taken
 * at construction. Touches inside return false and carry on normally.
 */
package pokedex.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    /**
     * Offsets copied from the frame at construction, so later changes to that Rect are not seen.
     */
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect contentFrame) {
        this.dialog = dialog;
        this.left = contentFrame.left;
        this.top = contentFrame.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View rootViewById = view.findViewById(android.R.id.content);

        // For example, content left 0 and width 300 with a frame left of 20 gives x from 20 to
        // 320.
        float left = rootViewById.getLeft() + this.left;
        float width = rootViewById.getWidth() + left;
        float top = rootViewById.getTop() + this.top;
        float height = rootViewById.getHeight() + top;

        if (new RectF(left, top, width, height).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }

        // Touches outside the content are passed on to the dialog as outside touches.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // 1 is ACTION_UP, which is rewritten as ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }

        // Below API 28 the copy becomes a down event one pixel past the slop, up and to the left
        // of the window. For example, a slop of 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int slop = touchSlop;
            obtain.setLocation((-slop) - 1, (-slop) - 1);
        }

        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }

}
